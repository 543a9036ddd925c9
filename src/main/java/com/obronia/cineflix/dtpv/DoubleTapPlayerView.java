/*
 * Exists so XML can name it; the constructor passes context and attributes straight to
 * StyledPlayerView, which reads its player attributes from them.
 */
package com.obronia.cineflix.dtpv;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The player view of activity_player. It inflates the app's exo_styled_player_view, which holds
 * the YouTubeOverlay; no code sets up double taps, so it plays as a plain StyledPlayerView.
 */
public class DoubleTapPlayerView extends StyledPlayerView {

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
