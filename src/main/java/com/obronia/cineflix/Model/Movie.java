/*
 * Holds one movie's catalogue data as public fields, with no logic of its own.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only (not Parcelable), so putExtra has one match. stream is the movie feed's
 * address; streamUrl is the one the external catalogue sets.
 */
public class Movie implements Serializable {
    public String id;
    public String name;
    public String banner;
    public String language;
    public String genre;
    public String provider;
    public String stream;
    public String streamUrl;
    public String drmLicense;
    public String dateAdded;
    public String appProvider;
    public boolean adult;
    public int index;
    /**
     * Must hold a Serializable list such as ArrayList, or serializing the Movie fails.
     */
    public List<String> keywordsList;
}
