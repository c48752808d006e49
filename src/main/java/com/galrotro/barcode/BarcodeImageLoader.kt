/*
 * Turns a barcode URI back into a bitmap. load has the segmenter split the URI into exactly two
 * parts, the barcode value and a BarcodeType name. It maps the type to a ZXing format and hands
 * both to the renderer. Every parse or mapping failure reaches the caller as an IOException.
 */
package com.galrotro.barcode

import android.graphics.Bitmap
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.galrotro.domain.common.model.tickets.BarcodeType
import java.io.IOException

class BarcodeImageLoader internal constructor(
    private val barcodeRenderer: Renderer,
    private val uriSegmenter: Segmenter
) {

    @Throws(IOException::class)
    fun load(request: Uri): Bitmap {
        val (barcodeData: String, barcodeType: BarcodeType) = try {
            val segments = uriSegmenter.segment(request)

            if (segments.size != 2) {
                throw IOException("Invalid barcode URI; size != 2")
            }

            BarcodeValueType(
                value = segments[0],
                type = BarcodeType.valueOf(segments[1])
            )
        } catch (e: IllegalArgumentException) {
            // An unknown type name makes valueOf throw IllegalArgumentException, which is
            // rewrapped here so callers only have to handle IOException.
            throw IOException("Invalid barcode URI", e)
        }

        val format = barcodeType.toFormat() ?: throw IOException("Unable to map barcode type to format")

        return barcodeRenderer.createBarcodeBitmap(barcodeData, format)
    }

    private fun BarcodeType.toFormat(): BarcodeFormat? = when (this) {
        BarcodeType.QRCODE,
        BarcodeType.ROTATING,
        BarcodeType.ENHANCED_ROTATING,
        BarcodeType.FORTRESS_ROTATING -> BarcodeFormat.QR_CODE
        BarcodeType.PDF417 -> BarcodeFormat.PDF_417
        // Secure entry has no image format here, so load rejects it.
        BarcodeType.SECURE_ENTRY -> null
    }

    companion object {
        private data class BarcodeValueType(val value: String, val type: BarcodeType)
    }
}
