package com.obronia.cineflix.Model;

import android.os.Parcel;

/**
 * A simple subclass of Song Object
 * Holds the state of the song being played
 */
public class Queue extends Song {
    public boolean isPlaying;


    /**
     * Restores only Song's fields, so isPlaying starts false after unparceling.
     */
    protected Queue(Parcel in) {
        super(in);
    }
}
