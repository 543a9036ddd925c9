/*
 * Parcelable titled group of JSSearch results. The title is written first, then the list, with
 * each element going through JSSearch's own writeToParcel.
 */
package com.obronia.cineflix.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JSSearchModel implements Parcelable {
    public List<JSSearch> searchList;
    public String title;

    public JSSearchModel(String title, List<JSSearch> searchList) {
        this.title = title;
        this.searchList = searchList;
    }

    protected JSSearchModel(Parcel in) {
        title = in.readString();
        // createTypedArrayList rebuilds each element with JSSearch.CREATOR, so it depends on
        // JSSearch reading back exactly what it wrote. A null list written by writeTypedList comes
        // back as null.
        searchList = in.createTypedArrayList(JSSearch.CREATOR);
    }

    public static final Creator<JSSearchModel> CREATOR = new Creator<JSSearchModel>() {
        @Override
        public JSSearchModel createFromParcel(Parcel in) {
            return new JSSearchModel(in);
        }

        @Override
        public JSSearchModel[] newArray(int size) {
            return new JSSearchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(searchList);
    }
}
