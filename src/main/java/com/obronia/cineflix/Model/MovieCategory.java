/*
 * Named category with id, title, movie list, and a type key and value.
 */
package com.obronia.cineflix.Model;

import java.util.List;

public class MovieCategory {
    public String id;
    public String title;
    public List<MovieModel> movieList;
    public String type_key;
    public String type_value;
}
