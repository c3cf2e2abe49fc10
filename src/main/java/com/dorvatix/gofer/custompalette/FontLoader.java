/*
 * Caches each Typeface by asset path in a process-wide static map; load is synchronized, so
 * concurrent first calls for one path create the font only once.
 */
package com.dorvatix.gofer.custompalette;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a font file from the app's assets once and keeps it for later calls.
 */
public final class FontLoader {
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public static synchronized Typeface load(String assetPath, Context context) {
        Typeface typeface = FONTS.get(assetPath);
        if (typeface == null) {
            // The context matters only on a miss.
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            FONTS.put(assetPath, typeface);
        }
        return typeface;
    }

    private FontLoader() {
    }
}
