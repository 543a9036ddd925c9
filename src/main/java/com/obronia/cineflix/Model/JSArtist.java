/*
 * Holds an artist's name, id and image as public strings.
 */
package com.obronia.cineflix.Model;

public class JSArtist {
    public String name;
    public String id;
    public String image;
}
