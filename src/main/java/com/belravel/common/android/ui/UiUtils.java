/*
 * Converts density-independent pixels to whole pixels and reads the display size in pixels.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Unit conversions and display size. */
public class UiUtils {

    /** Dips to pixels with the system's density. */
    public static int dpToPixels(int dp) {
        // Uses the system resources, so no Context is needed; for example, 10 dp at density 2.625
        // is 26.25, which rounds to 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Dips to pixels with the context's density. */
    public static int pixelsFromDips(float dips, Context context) {
        // Uses the context's own display metrics rather than the system's.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics()));
    }

    public static Point getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height come from the context's resources, so they follow its current
        // configuration.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
