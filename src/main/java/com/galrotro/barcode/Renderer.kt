package com.galrotro.barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat

/**
 * Takes raw data plus a ZXing format and returns a finished bitmap.
 */
interface Renderer {
    /**
     * Create a bitmap containing a barcode.
     *
     * @param data   The data to encode
     * @param format The barcode format.
     * @return A bitmap containing the rendered barcode
     */
    fun createBarcodeBitmap(data: String, format: BarcodeFormat): Bitmap
}
