/*
 * Serializable bag of public strings for one dashboard entry: image, links, title, description, id
 * and type.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;

public class Dashboard implements Serializable {
    public String image;
    public String url;
    public String videoUrl;
    public String title;
    public String description;
    public String contentId;
    public String type;
}
