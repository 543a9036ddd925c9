/*
 * Holds the YouTube API key as a public constant for other classes to read.
 */
package com.obronia.cineflix.Util;

public class YTConfig {
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

}
