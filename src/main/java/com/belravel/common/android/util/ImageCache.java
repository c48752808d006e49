/*
 * Shares one in-memory LRU cache of decoded bitmaps, keyed by url, across the app. retreiveImage
 * answers from the cache when it can. Otherwise it downloads on a new thread, decodes with
 * power-of-two downsampling, stores the result and hands it to the listener, on the handler's
 * thread when a handler is given. Failed downloads are not cached, so a later call tries again.
 */
package com.belravel.common.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;

/**
 * Downloads images by url and keeps them in memory. Images larger than the maximum size are
 * scaled down when decoded.
 */
public class ImageCache {

    /** Gets a downloaded image (null when the download failed) with the caller's cookie. */
    public interface ImageCacheListener {
        void onImageRetreived(String url, Bitmap bitmap, Object cookie);
    }

    private static int maxImageSize = 2048;
    /**
     * The capacity is an eighth of the heap limit in bytes, capped at Integer.MAX_VALUE because
     * LruCache sizes are ints; e.g. a 256 MB heap allows 32 MB of bitmaps.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Counting each bitmap's bytes makes the limit above a byte budget rather than an
            // entry count.
            return value.getByteCount();
        }
    };

    /** The largest width or height a decoded image keeps, in pixels. */
    public static void setMaxImageSize(int size) {
        maxImageSize = size;
    }

    public static boolean containsImageForUrl(String url) {
        return url != null && cache.get(url) != null;
    }

    public static Bitmap cachedImageForUrl(String url) {
        return url == null ? null : cache.get(url);
    }

    public static void clear() {
        cache.evictAll();
    }

    /** Fetches the image in the background and reports it through the handler's thread. */
    public static void retreiveImage(final Handler handler, final String url, final ImageCacheListener listener, final Object cookie) {
        // A cache hit is delivered without starting a thread, and synchronously when no handler is
        // given.
        Bitmap cached = cachedImageForUrl(url);
        if (cached != null) {
            deliver(handler, url, cached, listener, cookie);
            return;
        }
        // Each miss starts its own thread, so two requests for the same url made before either
        // finishes both download it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (url != null && !url.isEmpty()) {
                    Connection connection = ConnectionFactory.getConnectionNoParameters(url);
                    // A null or empty url, a failed response or undecodable data all leave bitmap
                    // null, and null is still delivered.
                    if (connection.successfulResponse()) {
                        bitmap = decode(connection.data);
                        if (bitmap != null) {
                            cache.put(url, bitmap);
                        }
                    }
                }
                deliver(handler, url, bitmap, listener, cookie);
            }
        }, "ImageCache").start();
    }

    private static Bitmap decode(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the width and height, without allocating pixels.
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles until the larger side divided by it fits. E.g. 5000 wide with a
        // maximum of 2048: 5000, then 2500, then 1250, so the size is 4 and the image decodes 1250
        // wide. A maximum of 0 or less turns scaling off.
        while (maxImageSize > 0 && Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxImageSize) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static void deliver(Handler handler, final String url, final Bitmap bitmap, final ImageCacheListener listener, final Object cookie) {
        // With no listener the image is still cached, but no one is told.
        if (listener == null) {
            return;
        }
        Runnable report = new Runnable() {
            @Override
            public void run() {
                listener.onImageRetreived(url, bitmap, cookie);
            }
        };
        if (handler != null) {
            handler.post(report);
        } else {
            // Without a handler the listener runs on the calling thread, which after a download is
            // the background thread.
            report.run();
        }
    }
}
