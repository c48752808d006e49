package com.belravel.common.android.util;

/** Size limit for list thumbnails, in pixels (set from the device's memory). */
public class ThumbnailCache {
    private static int maxImageSize = 256;

    public static void setMaxImageSize(int size) {
        maxImageSize = size;
    }

    public static int getMaxImageSize() {
        return maxImageSize;
    }
}
