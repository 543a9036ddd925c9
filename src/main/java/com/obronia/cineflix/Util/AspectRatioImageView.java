/*
 * Adds no behaviour to ImageView; its two-argument constructor only lets layouts declare it in
 * XML.
 */
package com.obronia.cineflix.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {
    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
