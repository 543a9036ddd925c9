/*
 * Pairs a display name with a drawable resource id for one featured item; both are public fields
 * and are also exposed through getters.
 */
package com.obronia.cineflix.Model;

public class FeaturedContent {
    public String contentName;
    public int contentImage;

    public FeaturedContent(String contentName, int contentImage) {
        this.contentName = contentName;
        this.contentImage = contentImage;
    }

    public String getContentName() {
        return contentName;
    }

    /**
     * A drawable resource id.
     */
    public int getContentImage() {
        return contentImage;
    }
}
