/*
 * One search suggestion: the name to show, whether it points to movies or channels, and its
 * language, set through the constructor and read through getters.
 */
package com.obronia.cineflix.Model;

public class Suggestion {
    public String name;
    /**
     * "MOVIES" or "CHANNELS".
     */
    public String type;
    public String lang;

    public Suggestion(String name, String type, String lang) {
        this.name = name;
        this.type = type;
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLang() {
        return lang;
    }
}
