/*
 * Mutable record of a title's name, id, image, genre, date added and language, all strings,
 * exposed both as public fields and through getters and setters.
 */
package com.obronia.cineflix.Model;

public class BaseModel {
    public String movieName;
    public String contentId;
    public String movieImage;
    public String movieGenre;
    public String dateAdded;
    public String movieLang;

    /**
     * Leaves every field null for filling through the setters.
     */
    public BaseModel(){}

    /**
     * Takes name, image and id in that parameter order, which differs from the field order. Genre,
     * date added and language stay null.
     */
    public BaseModel(String movieName, String movieImage, String contentId) {
        this.movieName = movieName;
        this.movieImage = movieImage;
        this.contentId = contentId;
    }

    public String getMovieGenre() {
        return movieGenre;
    }

    public void setMovieGenre(String movieGenre) {
        this.movieGenre = movieGenre;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getMovieLang() {
        return movieLang;
    }

    public void setMovieLang(String movieLang) {
        this.movieLang = movieLang;
    }
}
