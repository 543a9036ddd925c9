/*
 * Fills itself from yt_seconds_view with attachToParent true, so the inflated views become
 * children of this ConstraintLayout; the returned binding is discarded.
 */
package com.obronia.cineflix.dtpv.youtube.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obronia.cineflix.databinding.YtSecondsViewBinding;

/**
 * The seconds label of yt_overlay: it holds yt_seconds_view (three arrows and the text).
 */
public class SecondsView extends ConstraintLayout {

    public SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        YtSecondsViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
