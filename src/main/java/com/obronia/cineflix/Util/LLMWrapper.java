/*
 * A LinearLayoutManager subclass that only forwards context, orientation and the reverse-layout
 * flag to its parent constructor.
 */
package com.obronia.cineflix.Util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LLMWrapper extends LinearLayoutManager {
    public LLMWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
