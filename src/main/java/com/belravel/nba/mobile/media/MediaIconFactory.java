package com.belravel.nba.mobile.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.config.BaseConfig;

import java.util.EnumMap;

/**
 * The generic images shown for media items that have none of their own: one plain square a
 * media type, in the team colours (audio in the secondary colour, the rest in the primary one),
 * made once and kept.
 */
public class MediaIconFactory {

    private static final int DEFAULT_SIZE = 256;

    private static final EnumMap<MediaItem.Type, Bitmap> genericBitmaps = new EnumMap<>(MediaItem.Type.class);
    private static int size = DEFAULT_SIZE;

    /** Sizes the images to a third of the screen's short side; clears the ones made before. */
    public static synchronized void init(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int shortSide = Math.min(width, height);
        size = shortSide > 0 ? Math.max(1, shortSide / 3) : DEFAULT_SIZE;
        genericBitmaps.clear();
    }

    public static synchronized Bitmap getGenericBitmap(Context context, MediaItem.Type type) {
        Bitmap bitmap = genericBitmaps.get(type);
        if (bitmap == null) {
            String color = type == MediaItem.Type.AUDIO ? BaseConfig.getSecondaryColor() : BaseConfig.getPrimaryColor();
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.parseColor(color));
            genericBitmaps.put(type, bitmap);
        }
        return bitmap;
    }
}
