/*
 * Integer codes for content kinds: movie 1, series 2, TV 3.
 */
package com.obronia.cineflix.Model;

public class ContentType {
    public static int CONTENT_TYPE_MOVIE = 1;
    public static int CONTENT_TYPE_SERIES = 2;
    public static int CONTENT_TYPE_TV = 3;
}
