package com.belravel.nba.mobile.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belravel.common.android.util.ImageCache;

import java.lang.ref.WeakReference;

/**
 * Puts the picture that ImageCache retrieved into an image view; the view is held weakly, so a
 * screen that has gone is not kept alive by a slow download. A failed download (no bitmap) leaves
 * the view as it is.
 */
public class ImageCacheSetter implements ImageCache.ImageCacheListener {

    private final WeakReference<ImageView> imageView;

    public ImageCacheSetter(ImageView imageView) {
        this.imageView = new WeakReference<>(imageView);
    }

    @Override
    public void onImageRetreived(String url, Bitmap bitmap, Object cookie) {
        ImageView view = imageView.get();
        if (view != null && bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
