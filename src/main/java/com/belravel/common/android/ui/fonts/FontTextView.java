package com.belravel.common.android.ui.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belravel.common.android.util.FontService;

/**
 * A TextView in the app's fonts. The styleable set by the app's Config gives the text style
 * (bold, italic) and, with useType "title", the title font instead of the primary one.
 */
public class FontTextView extends AppCompatTextView {

    public static int[] ATTRS;
    public static int ATTR_TEXT_STYLE;
    public static int ATTR_USE_TYPE;

    public FontTextView(Context context) {
        super(context);
        setTypeface(FontService.primaryRegular());
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        int style = Typeface.NORMAL;
        boolean title = false;
        if (ATTRS != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            try {
                style = a.getInt(ATTR_TEXT_STYLE, Typeface.NORMAL);
                String useType = a.getString(ATTR_USE_TYPE);
                title = "title".equalsIgnoreCase(useType) || "1".equals(useType);
            } finally {
                a.recycle();
            }
        }
        setTypeface(FontService.forStyle(style, title));
    }
}
