/*
 * Holds a category id and title; color stays 0 unless assigned.
 */
package com.obronia.cineflix;

public class ContentCategory {
    public String title, id;
    public int color;

    public ContentCategory(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
