package com.belravel.common.android.util;

/** Bitmap helpers. */
public class BitmapUtils {
    /** Logs how much of the heap is used, before image limits are chosen. */
    public static void memoryCheck() {
        Runtime runtime = Runtime.getRuntime();
        long usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        DLog.v("Memory", "Heap used: " + usedKb + " KB of " + runtime.maxMemory() / 1024 + " KB");
    }
}
