/*
 * A bare View subclass whose two-argument constructor only lets XML declare it; it draws nothing
 * beyond View's defaults.
 */
package com.obronia.cineflix.dtpv.youtube.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tap circle of yt_overlay; a plain view, since nothing draws a tap on it.
 */
public class CircleClipTapView extends View {

    public CircleClipTapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
