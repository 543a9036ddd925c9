/*
 * Describes one movie section: its heading, the value its movies match, and which field that value
 * is compared against.
 */
package com.obronia.cineflix.Model;

public class ParentMovie {
    public String categoryTitle;
    /**
     * The lowercase language or genre, or the provider, that the section's movies match.
     */
    public String lang;
    /**
     * A MovieParentType code.
     */
    public int type;
}
