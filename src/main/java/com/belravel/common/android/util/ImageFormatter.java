/*
 * Sets a bitmap on an image view and resizes the view's layout height so the image keeps its
 * aspect ratio across the full width.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Places images in views. */
public class ImageFormatter {

    /** Shows the image across the view's full width, its height following the image's proportions. */
    public static void setFullWidthImage(Bitmap image, ImageView view, Context context) {
        if (image == null || view == null) {
            return;
        }
        view.setImageBitmap(image);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setAdjustViewBounds(true);
        // Before layout the view's width is 0, so the screen width is used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && image.getWidth() > 0) {
            // E.g. a 1000x500 image at a width of 1080 gives a height of 540. An image with zero
            // width leaves the height unchanged.
            params.height = Math.round(width * (image.getHeight() / (float) image.getWidth()));
            view.setLayoutParams(params);
        }
    }
}
