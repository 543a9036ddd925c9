/*
 * A DefaultTimeBar subclass with only the constructor that layout inflation calls, so layouts can
 * name it; it adds no behavior of its own.
 */
package com.obronia.cineflix.Player;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The exo_progress bar of the app's exo_styled_player_control_view; it works as a DefaultTimeBar.
 */
public class CustomDefaultTimeBar extends DefaultTimeBar {

    public CustomDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
