/*
 * Describes an available update and travels between components as a Parcelable. Fields are written
 * and read in one fixed order. The boolean goes as a byte, written as 1 for true, and any non-zero
 * byte reads back as true.
 */
package com.obronia.cineflix.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An available app update. The order in writeToParcel and the Parcel constructor must stay
 * identical.
 */
public class Version implements Parcelable {
    public String versionName;
    public String changelog;
    public String updateUrl;
    public long versionCode;
    public boolean isMandatory;

    public Version() {}

    protected Version(Parcel in) {
        versionName = in.readString();
        changelog = in.readString();
        updateUrl = in.readString();
        // versionCode is a long, so writeLong and readLong must pair up to keep the later byte
        // aligned.
        versionCode = in.readLong();
        isMandatory = in.readByte() != 0;
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionName);
        dest.writeString(changelog);
        dest.writeString(updateUrl);
        dest.writeLong(versionCode);
        dest.writeByte((byte) (isMandatory ? 1 : 0));
    }
}
