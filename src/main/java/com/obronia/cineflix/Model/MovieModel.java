/*
 * Serializable movie record whose genre, language, keyword and provider fields are lists.
 */
package com.obronia.cineflix.Model;

import com.google.firebase.Timestamp;

import java.io.Serializable;
import java.util.List;

public class MovieModel implements Serializable {
    public List<String> keywords;
    public boolean adult;
    public String contentId;
    public List<String> movieGenre;
    public String movieName;
    public List<String> movieLang;
    public String movieImage;
    public int index;
    public String movieArt;
    public String movieStory;
    public List<String> provider;
    public String movieUrl;
    public String tmdb;
    /**
     * Marked transient, so Java serialization skips this Firebase Timestamp and a deserialized
     * copy has it null.
     */
    public transient Timestamp dateAdded;
}
