/*
 * One search hit: display fields shared by every kind of result, plus the object of its own kind,
 * chosen by type; getters expose the id, name and image.
 */
package com.obronia.cineflix.Model;

/**
 * One search result. type is a Type code; only the matching one of movie, show and channel is set.
 */
public class Search {
    public String id;
    public String name;
    public String genre;
    public String lang;
    public String image;
    public String channelUrl;
    public int type;
    public boolean adult;
    public Movie movie;
    public WebShow show;
    public LiveTV channel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
