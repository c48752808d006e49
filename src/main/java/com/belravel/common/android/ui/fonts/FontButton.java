/*
 * Sets the button's typeface from FontService at construction. A button built in code gets the
 * primary regular face. A button from a layout gets a face for the text style read through the
 * styleable the app sets.
 */
package com.belravel.common.android.ui.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.belravel.common.android.util.FontService;

/** A Button in the app's primary font, styled by the same attributes as {@link FontTextView}. */
public class FontButton extends AppCompatButton {

    /**
     * With ATTRS null, buttons from layouts get the normal style.
     */
    public static int[] ATTRS;
    public static int ATTR_TEXT_STYLE;

    public FontButton(Context context) {
        super(context);
        setTypeface(FontService.primaryRegular());
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        int style = Typeface.NORMAL;
        if (ATTRS != null && attrs != null) {
            // Recycled in finally, so the TypedArray is released even if reading throws.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            try {
                style = a.getInt(ATTR_TEXT_STYLE, Typeface.NORMAL);
            } finally {
                a.recycle();
            }
        }
        // Passes false, so buttons never use the title font.
        setTypeface(FontService.forStyle(style, false));
    }
}
