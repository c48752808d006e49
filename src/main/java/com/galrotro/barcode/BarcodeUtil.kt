package com.galrotro.barcode

import android.content.Context
import android.graphics.Rect
import kotlin.math.nextUp

object BarcodeUtil {

    /**
     * Seconds, not milliseconds; callers must convert before passing it to getTimeToNextWindow.
     */
    const val DEFAULT_ROTATION_SECONDS = 30L

    /**
     * Get the recommended QR code size from the size defined in the app.
     *
     * If both the physical and DP size is provided the larger of the two will be used.
     */
    @JvmStatic
    fun getRecommendedBarcodeRect(context: Context): Rect {
        // getDimension returns pixels for both the mm and dp resources, so the larger wins. nextUp
        // then toInt truncates, so a pixel value just under an integer may still round down; the
        // result is always a square.
        val dp = context.resources.getDimension(R.dimen.sg_qr_code_height_mm)
            .coerceAtLeast(context.resources.getDimension(R.dimen.sg_qr_code_height_dp))
            .nextUp().toInt()

        return Rect(0, 0, dp, dp)
    }

    /**
     * Gets the max height in pixels for a PDF417 (Rectangular Barcode).
     *
     * If both the physical and DP size is provided the larger of the two will be used.
     */
    fun getPdf417MaxHeight(context: Context): Int {
        return context.resources.getDimension(R.dimen.sg_barcode_rectangle_height_mm)
            .coerceAtLeast(context.resources.getDimension(R.dimen.sg_barcode_rectangle_height_dp))
            .nextUp().toInt()
    }

    /**
     * Given the current time, and the time when the next barcode should be computed (window),
     * return the number of milliseconds until the next barcode window.
     */
    fun getTimeToNextWindow(now: Long = System.currentTimeMillis(), refreshInterval: Long): Long {
        // Milliseconds left in the current window, e.g. now=65000, refreshInterval=30000 gives
        // 25000. A refreshInterval of zero throws ArithmeticException; on an exact boundary this
        // returns a full interval, never zero.
        return refreshInterval - (now % refreshInterval)
    }
}
