/*
 * Parcelable live channel: name, stream URL, logo, id, keywords, language, event, category, view
 * count, keyword list, DRM flag, type and license, and the requireTPlayAuth flag. writeToParcel
 * and the Parcel constructor, reached through CREATOR, must move fields in the same order because
 * a Parcel stores values by position only. The nullable view count travels behind a presence byte,
 * and the booleans travel as single bytes.
 */
package com.obronia.cineflix.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveTV implements Parcelable {

    public String channelName;
    public String channelUrl;
    public String channelLogo;
    public String contentId;
    public String keywords;
    public String channelLang;
    public String event;
    public String channelCat;
    /**
     * Package-private boxed Long that may be null; getViews and setViews are the access path from
     * outside the package.
     */
    Long Views;
    public List<String> keywordsList;
    /**
     * drm and drmType have no getters or setters here, unlike drmLicense; they are set directly or
     * through the Parcel.
     */
    public boolean drm;
    public String drmType;
    public String drmLicense;
    public boolean requireTPlayAuth;

    /**
     * Reads back in writeToParcel's order. The marker byte before Views decides whether a long
     * follows, so a null count is restored as null rather than zero.
     */
    protected LiveTV(Parcel in) {
        channelName = in.readString();
        channelUrl = in.readString();
        channelLogo = in.readString();
        contentId = in.readString();
        keywords = in.readString();
        channelLang = in.readString();
        event = in.readString();
        channelCat = in.readString();
        // A zero marker means writeToParcel found Views null and wrote no long. Reading a long
        // here anyway would shift every later field.
        if (in.readByte() == 0) {
            Views = null;
        } else {
            Views = in.readLong();
        }
        // Returns null when writeStringList was given a null list, so keywordsList keeps its null
        // state across the Parcel.
        keywordsList = in.createStringArrayList();
        // Any nonzero byte reads as true; writeToParcel writes only 0 or 1.
        drm = in.readByte() != 0;
        drmType = in.readString();
        drmLicense = in.readString();
        requireTPlayAuth = in.readByte() != 0;
    }

    public static final Creator<LiveTV> CREATOR = new Creator<LiveTV>() {
        @Override
        public LiveTV createFromParcel(Parcel in) {
            return new LiveTV(in);
        }

        @Override
        public LiveTV[] newArray(int size) {
            return new LiveTV[size];
        }
    };

    public String getDrmLicense() {
        return drmLicense;
    }

    public void setDrmLicense(String drmLicense) {
        this.drmLicense = drmLicense;
    }

    public String getChannelLang() {
        return channelLang;
    }

    public void setChannelLang(String channelLang) {
        this.channelLang = channelLang;
    }

    public String getChannelCat() {
        return channelCat;
    }

    public void setChannelCat(String channelCat) {
        this.channelCat = channelCat;
    }

    public Long getViews() {
        return Views;
    }

    public void setViews(Long views) {
        Views = views;
    }

    /**
     * Leaves the strings, Views and keywordsList null and both booleans false.
     */
    public LiveTV(){}

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<String> getKeywordsList() {
        return keywordsList;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setKeywordsList(List<String> keywordsList) {
        this.keywordsList = keywordsList;
    }

    public boolean isRequireTPlayAuth() {
        return requireTPlayAuth;
    }

    public void setRequireTPlayAuth(boolean requireTPlayAuth) {
        this.requireTPlayAuth = requireTPlayAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelName);
        dest.writeString(channelUrl);
        dest.writeString(channelLogo);
        dest.writeString(contentId);
        dest.writeString(keywords);
        dest.writeString(channelLang);
        dest.writeString(event);
        dest.writeString(channelCat);
        // Example: Views 150 is written as byte 1 then long 150, while Views null is written as
        // byte 0 alone.
        if (Views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(Views);
        }
        dest.writeStringList(keywordsList);
        // Encoded as byte 1 or 0 and decoded with != 0 in the Parcel constructor.
        dest.writeByte((byte) (drm ? 1 : 0));
        dest.writeString(drmType);
        dest.writeString(drmLicense);
        dest.writeByte((byte) (requireTPlayAuth ? 1 : 0));
    }
}
