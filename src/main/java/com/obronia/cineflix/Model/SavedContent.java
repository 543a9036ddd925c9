/*
 * Marks an item as saved on a date. The two-argument constructor leaves contentType and image
 * null, so readers must allow for that.
 */
package com.obronia.cineflix.Model;

public class SavedContent {
    public String id;
    public String contentType;
    public String image;
    public String date;

    public SavedContent(String id, String date) {
        this.id = id;
        this.date = date;
    }

    public SavedContent(String id, String contentType, String image, String date) {
        this.id = id;
        this.contentType = contentType;
        this.image = image;
        this.date = date;
    }
}
