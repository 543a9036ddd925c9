/*
 * Pairs a title with a URL as two public strings.
 */
package com.obronia.cineflix.Model;

public class HierarchyIndex {
    public String title;
    public String url;
}
