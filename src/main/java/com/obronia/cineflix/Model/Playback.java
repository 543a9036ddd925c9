/*
 * Bundles what a player screen needs to start one item: a movie, a channel, or a show with its
 * season and episode, plus an id, title and stream URL. It travels in an Intent as a Parcelable.
 * writeToParcel writes each field in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR builds instances from a Parcel.
 */
package com.obronia.cineflix.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable because it carries a LiveTV, which is only Parcelable. Movie, WebShow and Episode
 * travel as Serializable inside it. The order in writeToParcel and the Parcel constructor must
 * stay identical.
 */
public class Playback implements Parcelable {
    public Movie movie;
    public LiveTV liveTV;
    public WebShow show;
    public String season;
    public Episode episode;
    public String id;
    public String title;
    public String streamUrl;

    public Playback() {}

    protected Playback(Parcel in) {
        movie = (Movie) in.readSerializable();
        // The class loader lets readParcelable find LiveTV's CREATOR; a liveTV written as null is
        // read back as null.
        liveTV = in.readParcelable(LiveTV.class.getClassLoader());
        show = (WebShow) in.readSerializable();
        season = in.readString();
        episode = (Episode) in.readSerializable();
        id = in.readString();
        title = in.readString();
        streamUrl = in.readString();
    }

    public static final Creator<Playback> CREATOR = new Creator<Playback>() {
        @Override
        public Playback createFromParcel(Parcel in) {
            return new Playback(in);
        }

        @Override
        public Playback[] newArray(int size) {
            return new Playback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(movie);
        dest.writeParcelable(liveTV, flags);
        dest.writeSerializable(show);
        dest.writeString(season);
        dest.writeSerializable(episode);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(streamUrl);
    }
}
