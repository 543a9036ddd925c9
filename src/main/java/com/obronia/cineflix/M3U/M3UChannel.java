/*
 * Holds one playlist entry's six text properties (name, stream URL, image, group, DRM key and DRM
 * type) behind getters and setters, and lets Android pass it between components as a Parcelable.
 * writeToParcel packs the six fields into one string array in a fixed order, and the Parcel
 * constructor, reached through CREATOR, unpacks them by index in that same order, so both sides
 * must change together.
 */
package com.obronia.cineflix.M3U;

import android.os.Parcel;
import android.os.Parcelable;

public class M3UChannel implements Parcelable {
    private String m3UChannelName;
    private String m3UChannelUrl;
    private String m3UChannelImg;
    private String m3UChannelGroup;
    private String m3UChannelDrmKey;
    private String m3UChannelDrmType;

    /**
     * Leaves every field null until the setters fill it.
     */
    public M3UChannel(){}

    public String getM3UChannelName() {
        return m3UChannelName;
    }

    public void setM3UChannelName(String m3UChannelName) {
        this.m3UChannelName = m3UChannelName;
    }

    public String getM3UChannelUrl() {
        return m3UChannelUrl;
    }

    public void setM3UChannelUrl(String m3UChannelUrl) {
        this.m3UChannelUrl = m3UChannelUrl;
    }

    public String getM3UChannelImg() {
        return m3UChannelImg;
    }

    public void setM3UChannelImg(String m3UChannelImg) {
        this.m3UChannelImg = m3UChannelImg;
    }

    public String getM3UChannelGroup() {
        return m3UChannelGroup;
    }

    public void setM3UChannelGroup(String m3UChannelGroup) {
        this.m3UChannelGroup = m3UChannelGroup;
    }

    public String getM3UChannelDrmKey() {
        return m3UChannelDrmKey;
    }

    public void setM3UChannelDrmKey(String m3UChannelDrmKey) {
        this.m3UChannelDrmKey = m3UChannelDrmKey;
    }

    public String getM3UChannelDrmType() {
        return m3UChannelDrmType;
    }

    public void setM3UChannelDrmType(String m3UChannelDrmType) {
        this.m3UChannelDrmType = m3UChannelDrmType;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, e.g. m3UChannelName='null'.
        return "M3UChannel{" +
                "m3UChannelName='" + m3UChannelName + '\'' +
                ", m3UChannelUrl='" + m3UChannelUrl + '\'' +
                ", m3UChannelImg='" + m3UChannelImg + '\'' +
                ", m3UChannelGroup='" + m3UChannelGroup + '\'' +
                ", m3UChannelDrmKey='" + m3UChannelDrmKey + '\'' +
                ", m3UChannelDrmType='" + m3UChannelDrmType + '\'' +
                '}';
    }

    /** save our object to a Parcel */
    public void writeToParcel(Parcel dest, int flags) {
        // The array order is the wire format: index 0 name, 1 URL, 2 image, 3 group, 4 DRM key, 5
        // DRM type. Null fields are written as null entries rather than skipped, so the array
        // always has six elements.
        dest.writeStringArray(new String[]
                {m3UChannelName,
                        m3UChannelUrl,
                        m3UChannelImg,
                        m3UChannelGroup,
                        m3UChannelDrmKey,
                        m3UChannelDrmType}
        );
    }

    /** required field that makes Parcelables from a Parcel */
    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator<M3UChannel>() {
                public M3UChannel createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which reads back the array written by
                    // writeToParcel.
                    return new M3UChannel(in);
                }
                public M3UChannel[] newArray(int size) {
                    return new M3UChannel[size];
                }
            };

    /** Parcelable interface method */
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    /** constructor that takes a Parcel and gives you an object populated with it's values */
    public M3UChannel(Parcel in) {
        // The array must be sized six to match writeToParcel, because readStringArray fills a
        // preallocated array and fails if the stored length differs. Adding a field means changing
        // this size, the indexes below and the written array together.
        String[] strings = new String[6];
        in.readStringArray(strings);
        this.m3UChannelName = strings[0];
        this.m3UChannelUrl = strings[1];
        this.m3UChannelImg = strings[2];
        this.m3UChannelGroup = strings[3];
        this.m3UChannelDrmKey = strings[4];
        this.m3UChannelDrmType = strings[5];
    }
}
