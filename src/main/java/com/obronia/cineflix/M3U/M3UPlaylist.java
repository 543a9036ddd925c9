/*
 * Holds what M3UParser collects. getPlaylistItems returns the live list itself, which the parser
 * appends to, so callers can change it too.
 */
package com.obronia.cineflix.M3U;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed playlist: its #PLAYLIST name ("" when the file has none) and its channels in file order.
 */
public class M3UPlaylist {
    private String playlistName = "";
    private List<M3UChannel> playlistItems = new ArrayList<>();

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public List<M3UChannel> getPlaylistItems() {
        return playlistItems;
    }
}
