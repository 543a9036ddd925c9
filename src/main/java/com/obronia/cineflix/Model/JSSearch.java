/*
 * Parcelable search result with five strings and an int song count. It can be built empty through
 * the public constructor or rebuilt from a Parcel through CREATOR.
 */
package com.obronia.cineflix.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class JSSearch implements Parcelable {
    public String id;
    public String title;
    public String image;
    public String type;
    public String description;
    public int songCount;

    public JSSearch(){}

    /**
     * Reads in the exact order writeToParcel writes: id, title, image, type, description, then the
     * int. A Parcel holds values by position, not by name, so a reordered or added field must
     * change both methods.
     */
    protected JSSearch(Parcel in) {
        id = in.readString();
        title = in.readString();
        image = in.readString();
        type = in.readString();
        description = in.readString();
        songCount = in.readInt();
    }

    public static final Creator<JSSearch> CREATOR = new Creator<JSSearch>() {
        @Override
        public JSSearch createFromParcel(Parcel in) {
            return new JSSearch(in);
        }

        @Override
        public JSSearch[] newArray(int size) {
            return new JSSearch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(type);
        dest.writeString(description);
        // The int goes last, matching the final readInt in the Parcel constructor.
        dest.writeInt(songCount);
    }
}
