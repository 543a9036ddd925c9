/*
 * Parcelable favourite entry of id, content type and image strings, written and read in that
 * order.
 */
package com.obronia.cineflix.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class Favourite implements Parcelable {
    public String id;
    public String contentType;
    public String image;

    /**
     * This is the only constructor and it is protected, so outside this package and subclasses
     * instances come from CREATOR. Reads must stay in the order writeToParcel writes.
     */
    protected Favourite(Parcel in) {
        id = in.readString();
        contentType = in.readString();
        image = in.readString();
    }

    public static final Creator<Favourite> CREATOR = new Creator<Favourite>() {
        @Override
        public Favourite createFromParcel(Parcel in) {
            return new Favourite(in);
        }

        @Override
        public Favourite[] newArray(int size) {
            return new Favourite[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(contentType);
        dest.writeString(image);
    }
}
