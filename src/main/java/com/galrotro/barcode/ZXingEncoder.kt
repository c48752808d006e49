/*
 * Implements Encoder by passing each BitMatrix to a journeyapps BarcodeEncoder, with a new one
 * created per call.
 */
package com.galrotro.barcode

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

internal class ZXingEncoder : Encoder {
    override fun createBitmap(matrix: BitMatrix): Bitmap {
        return BarcodeEncoder().createBitmap(matrix)
    }
}
