/*
 * The font is applied in the constructor, after super has read the layout attributes, by passing
 * the view, context and attrs to FontApplier.
 */
package com.dorvatix.gofer.custompalette;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText whose font comes from the layout's fontname attribute; Book when none is given.
 */
public class FontEditText extends EditText {
    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontApplier.applyFontToEditText(this, context, attrs);
    }
}
