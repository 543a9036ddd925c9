/*
 * Titled list of Movie items; the constructor sets only the title and leaves movieList null.
 */
package com.obronia.cineflix.Model;

import java.util.List;

public class MovieParentModel {
    public String title;
    public List<Movie> movieList;

    public MovieParentModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
