/*
 * Serializable provider entry: id, type and title strings, a URL, an icon and an int content type.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;

public class ExploreProvider implements Serializable {
    public String id;
    public String type;
    public String title;
    public String url;
    public String icon;
    public int contentType;
}
