/*
 * Holds one show's catalogue data as public fields. It is Serializable so it can travel inside a
 * Playback, which also requires keywordsList to be a Serializable list.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;
import java.util.List;

public class WebShow implements Serializable {
    public String contentId;
    public String showName;
    public String showLang;
    public String showImage;
    public String showArt;
    public String showGenre;
    public String showStory;
    public String showPrime;
    public String dateAdded;
    public String tmdb;
    public String provider;
    public boolean adult;
    public int index;
    public List<String> keywordsList;
}
