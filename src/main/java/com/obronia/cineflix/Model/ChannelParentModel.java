/*
 * Wraps a single title string, set in the constructor and read by getTitle.
 */
package com.obronia.cineflix.Model;

public class ChannelParentModel  {
    public String title;
    public ChannelParentModel(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }
}
