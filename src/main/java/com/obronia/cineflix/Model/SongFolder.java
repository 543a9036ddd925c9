/*
 * One entry of a MusicCategory: its id, title, image and type, set once through the constructor.
 */
package com.obronia.cineflix.Model;

public class SongFolder {
    public String id;
    public String title;
    public String image;
    public String type;

    public SongFolder(String id, String title, String image, String type) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.type = type;
    }
}
