/*
 * Sets a typeface on TextView, EditText and Button widgets from the fontname attribute of the
 * FontTextView styleable in their layout attributes. Each public method obtains the styled
 * attributes, reads the attribute string, hands it to resolveTypeface, applies the returned
 * Typeface and then recycles the TypedArray. resolveTypeface compares the name with a series of
 * font_ string resources and, on the first match, passes the paired fonts_ resource string and the
 * context to FontLoader.load. A null or unrecognised name falls back to the fonts_Book resource,
 * and the class keeps no fields between calls.
 */
package com.dorvatix.gofer.custompalette;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dialler.rider.R;

public final class FontApplier {

    /**
     * Reads the fontname attribute of the FontTextView styleable. The TypedArray is recycled
     * straight after the read, so it must not be used after recycle().
     */
    public static void applyFontToTextView(TextView textView, Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

        // getString returns null when the layout sets no font attribute; resolveTypeface maps
        // null to the Book font.
        textView.setTypeface(resolveTypeface(context, a.getString(R.styleable.FontTextView_fontname)));
        a.recycle();
    }

    /**
     * Same sequence as applyFontToTextView, and it reads the FontTextView styleable too, so an
     * EditText in a layout takes the same fontname values as a TextView.
     */
    public static void applyFontToEditText(EditText editText, Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

        editText.setTypeface(resolveTypeface(context, a.getString(R.styleable.FontTextView_fontname)));
        // Recycling comes after setTypeface because getString has already copied the font name out
        // of the array.
        a.recycle();
    }

    /**
     * Button variant of the same steps; a Button with no fontname attribute gets the Book font, as
     * the other two widgets do.
     */
    public static void applyFontToButton(Button button, Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

        button.setTypeface(resolveTypeface(context, a.getString(R.styleable.FontTextView_fontname)));
        a.recycle();
    }

    /**
     * Checks run top to bottom with contentEquals, which needs an exact, case-sensitive character
     * match, and the first equal resource wins. Each branch reads its font_ string from the
     * resources again. For example, a name equal to the font_Medium string fails the
     * PermanentMarker and Book checks, matches the third, and loads fonts_Medium.
     */
    private static Typeface resolveTypeface(Context context, String fontName) {

        // No font attribute given: use the default font
        if (fontName == null) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_Book), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_PermanentMarker))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_PermanentMarker), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_Book))) {

            // An explicit Book name yields the same font as a missing or unknown name.
            return FontLoader.load(context.getResources().getString(R.string.fonts_Book), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_Medium))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_Medium), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_NarrBook))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_NarrBook), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_NarrMedium))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_NarrMedium), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_NarrNews))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_NarrNews), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_News))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_News), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_WideMedium))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_WideMedium), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_WideNews))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_WideNews), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_UBERBook))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_UBERBook), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_UBERMedium))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_UBERMedium), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_UBERNews))) {

            return FontLoader.load(context.getResources().getString(R.string.fonts_UBERNews), context);
        } else if (fontName.contentEquals(context.getResources().getString(R.string.font_UberClone))) {

            // A name matching none of these falls through to the final else and gets the Book
            // font, so a misspelt attribute value produces no error.
            return FontLoader.load(context.getResources().getString(R.string.fonts_UberClone), context);
        } else
            return FontLoader.load(context.getResources().getString(R.string.fonts_Book), context);
    }


}
