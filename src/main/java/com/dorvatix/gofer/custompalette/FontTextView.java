/*
 * As in FontEditText, the font is set in the constructor, after super has parsed attrs, by handing
 * the view, context and attrs to FontApplier.
 */
package com.dorvatix.gofer.custompalette;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose font comes from the layout's fontname attribute; Book when none is given.
 */
public class FontTextView extends TextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontApplier.applyFontToTextView(this, context, attrs);
    }
}
