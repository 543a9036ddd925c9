/*
 * Highlight item with name, description, art URL, type, id, and dash and video URLs, all public
 * strings.
 */
package com.obronia.cineflix.Model;

public class Highlight {
    public String dashName;
    public String dashDesc;
    public String artUrl;
    public String dashType;
    public String contentId;
    public String dashUrl;
    public String videoUrl;

    public Highlight(){}

    /**
     * The argument order puts dashUrl before contentId. videoUrl is not set here and stays null.
     */
    public Highlight(String dashName, String dashDesc, String artUrl, String dashType, String dashUrl, String contentId) {
        this.dashName = dashName;
        this.dashDesc = dashDesc;
        this.artUrl = artUrl;
        this.dashType = dashType;
        this.dashUrl = dashUrl;
        this.contentId = contentId;
    }
}
