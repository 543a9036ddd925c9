/*
 * A titled group of song folders; folderList is kept by reference, not copied.
 */
package com.obronia.cineflix.Model;

import java.util.List;

public class MusicCategory {
    public String title;
    public List<SongFolder> folderList;

    public MusicCategory(String title, List<SongFolder> folderList) {
        this.title = title;
        this.folderList = folderList;
    }
}
