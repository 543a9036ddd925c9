/*
 * Holds one process-wide PlaybackLiveData, so updates from any caller reach every observer of the
 * instance that getPlaybackLiveData returns.
 */
package com.obronia.cineflix.Util;

import com.obronia.cineflix.Model.PlaybackLiveData;

public class PlaybackManager {
    private static final PlaybackLiveData playbackLiveData = new PlaybackLiveData();

    public static void updatePlaybackActivated(boolean activated) {
        playbackLiveData.activatePlayback(activated);
    }

    public static PlaybackLiveData getPlaybackLiveData() {
        return playbackLiveData;
    }
}
