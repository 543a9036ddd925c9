/*
 * Codes for which field a ParentMovie section matches its value against.
 */
package com.obronia.cineflix.Model;

public class MovieParentType {
    public static int TYPE_LANGUAGE = 1;
    public static int TYPE_GENRE = 2;
    public static int TYPE_PROVIDER = 3;
}
