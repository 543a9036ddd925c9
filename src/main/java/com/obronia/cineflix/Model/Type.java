/*
 * Codes for Search.type, telling which content field a result carries.
 */
package com.obronia.cineflix.Model;

public class Type {
    public static int TYPE_MOVIE = 1;
    public static int TYPE_SHOW = 2;
    public static int TYPE_CHANNEL = 3;
}
