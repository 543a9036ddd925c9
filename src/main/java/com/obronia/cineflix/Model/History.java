/*
 * Playback history: URI, title, id, plus boxed duration and position that can be null.
 */
package com.obronia.cineflix.Model;

public class History {
    public String uri;
    public String title;
    public Long duration;
    public String id;
    public Long position;
}
