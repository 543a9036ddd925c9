/*
 * Holds a single public title string with no other state.
 */
package com.obronia.cineflix.Model;

public class ClassicContentType {
    public String title;
}
