package com.dorvatix.gofer.attrs;

import com.dialler.rider.R;

/**
 * The attributes that the font widgets read; index 0 is the font name.
 */
public final class FontStyleables {
    public static final int[] FontTextView = R.styleable.FontTextView;

    private FontStyleables() {
    }
}
