/*
 * A ConstraintLayout that fills itself from yt_overlay when built from XML.
 */
package com.obronia.cineflix.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obronia.cineflix.databinding.YtOverlayBinding;

/**
 * The overlay inside exo_styled_player_view. It holds yt_overlay (the tap circle and the seconds
 * view) and reacts to no gesture.
 */
public class YouTubeOverlay extends ConstraintLayout {

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true the inflated views become children of this layout; the binding
        // is not kept, so no field refers to them.
        YtOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
