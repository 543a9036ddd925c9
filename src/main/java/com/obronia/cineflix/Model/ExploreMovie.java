/*
 * Serializable subclass of Movie that carries a title's catalogue data in its own public fields:
 * ids, names, artwork, server and stream links, genre, language, keywords, DRM license and view
 * count. Three constructors fill different subsets and leave the rest null; the no-argument one
 * fills none.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;
import java.util.List;

public class ExploreMovie extends Movie implements Serializable {
    public String contentId;
    public String movieName;
    public String movieImage;
    public String movieUrl;
    public String drmLicense;
    /**
     * Boxed Boolean, so it is null unless the second constructor or a caller sets it.
     */
    public Boolean adult;
    public String moviePrime;
    public String fhdServer;
    public String hdServer;
    public String sdServer;
    public String movieArt;
    public String movieTrailer;
    public String movieGenre;
    public String ytId;
    public String movieStory;
    public String subtitle;
    public String movieLang;
    public String keywords;
    public String downloadUrl;
    public String streamUrl;
    public String webUrl;
    public String provider;
    public String tmdb;
    /**
     * Keywords come either as one string in keywords or as this list; only the third constructor
     * sets both.
     */
    public List<String> keywordsList;
    public List<String> genreList;
    public String dateAdded;
    public String appProvider;
    /**
     * Package-private, so code outside this package can set it only through the third constructor.
     */
    Long Views;

    public ExploreMovie(){}

    /**
     * Fills name, image, id, keyword list, language and genre; URLs, DRM license and adult stay
     * null.
     */
    public ExploreMovie(String movieName, String movieImage, String contentId, List<String> keywordsList, String movieLang, String movieGenre) {
        this.movieName = movieName;
        this.movieImage = movieImage;
        this.contentId = contentId;
        this.keywordsList = keywordsList;
        this.movieLang = movieLang;
        this.movieGenre = movieGenre;
    }

    /**
     * Fills name, image, id, movie URL, DRM license and adult flag; the keyword list, language and
     * genre stay null.
     */
    public ExploreMovie(String movieName, String movieImage, String contentId, String movieUrl, String drmLicense, Boolean adult) {
        this.movieName = movieName;
        this.movieImage = movieImage;
        this.contentId = contentId;
        this.movieUrl = movieUrl;
        this.drmLicense = drmLicense;
        this.adult = adult;
    }

    /**
     * Parameters start with contentId, unlike the other two constructors where the name comes
     * first, so positional arguments must follow this order. drmLicense, adult, movieStory,
     * genreList, provider, dateAdded, appProvider and the download, stream and web links stay
     * null.
     */
    public ExploreMovie(String contentId, String movieName, String movieImage, String moviePrime, String movieLang, String fhdServer, String hdServer, String sdServer, String movieUrl, String movieArt, String movieTrailer, String movieGenre, String ytId, String keywords, String subtitle, List<String> keywordsList, Long views, String tmdb) {
        this.contentId = contentId;
        this.movieName = movieName;
        this.movieImage = movieImage;
        this.moviePrime = moviePrime;
        this.movieLang = movieLang;
        this.fhdServer = fhdServer;
        this.hdServer = hdServer;
        this.sdServer = sdServer;
        this.movieUrl = movieUrl;
        this.movieArt = movieArt;
        this.movieTrailer = movieTrailer;
        this.movieGenre = movieGenre;
        this.ytId = ytId;
        this.keywords = keywords;
        this.subtitle = subtitle;
        this.keywordsList = keywordsList;
        Views = views;
        this.tmdb = tmdb;
    }
}
