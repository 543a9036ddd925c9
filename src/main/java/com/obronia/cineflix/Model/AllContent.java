/*
 * Serializable record holding a Movie or WebShow plus shared listing fields: title, image,
 * language, adult flag, int type and date added.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;

public class AllContent implements Serializable {
    public Movie movie;
    public WebShow webShow;
    public String imageUrl;
    public String title;
    public String id;
    public boolean adult;
    public String lang;
    public int type;
    public String dateAdded;
}
