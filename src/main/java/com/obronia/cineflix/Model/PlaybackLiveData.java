/*
 * A Boolean LiveData; activatePlayback posts a new value, and observers receive it on the main
 * thread.
 */
package com.obronia.cineflix.Model;

import androidx.lifecycle.MutableLiveData;

public class PlaybackLiveData extends MutableLiveData<Boolean> {
    /**
     * postValue, so the player's callback thread may call it too.
     */
    public void activatePlayback(boolean activated) {
        postValue(activated);
    }
}
