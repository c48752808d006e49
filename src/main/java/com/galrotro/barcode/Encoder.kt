/*
 * Declares a single conversion from a ZXing BitMatrix to an Android Bitmap.
 */
package com.galrotro.barcode

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix

internal interface Encoder {
    fun createBitmap(matrix: BitMatrix): Bitmap
}
