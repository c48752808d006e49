/*
 * Renders barcode text into a bitmap with ZXing. createBarcodeBitmap picks the output size for the
 * format and attaches format-specific encode hints. The writer encodes a bit matrix, and the
 * encoder converts it into a Bitmap. Any failure is passed to the crash reporter and then
 * rethrown.
 */
package com.galrotro.barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.pdf417.encoder.Dimensions
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.galrotro.android.contract.CrashReporter
import kotlin.math.min

@Suppress("UNCHECKED_CAST")
open class BarcodeRenderer internal constructor(
    private val width: Int,
    private val height: Int,
    private val multiformatWriter: Writer,
    private val encoder: Encoder,
    private val crashReporter: CrashReporter
) : Renderer {

    override fun createBarcodeBitmap(data: String, format: BarcodeFormat): Bitmap {
        return try {
            // QR codes are squared to the smaller side, so 600x400 becomes 400x400; other formats
            // use the full width and height.
            val (w, h) = calculateDimens(format)
            encoder.createBitmap(
                multiformatWriter.encode(
                    data,
                    format,
                    w,
                    h,
                    encodings(format) as Map<EncodeHintType, Any?>?
                )!!
            )
        } catch (e: Throwable) {
            crashReporter.failsafe(e)
            // Rethrowing after reporting keeps the failure visible to callers such as
            // BarcodeImageLoader.load.
            throw e
        }
    }

    private fun calculateDimens(format: BarcodeFormat) = when (format) {
        BarcodeFormat.QR_CODE -> {
            val square = min(width, height)
            Pair(square, square)
        }
        else -> {
            Pair(width, height)
        }
    }

    /**
     * Formats other than QR and PDF417 get null hints, leaving the ZXing defaults in place.
     */
    private fun encodings(format: BarcodeFormat): Map<EncodeHintType, Any>? = when (format) {
        BarcodeFormat.QR_CODE -> qrEncodingHints
        BarcodeFormat.PDF_417 -> pdf417EncodingHints
        else -> null
    }?.toMap()

    companion object {
        // Medium error correction and no quiet-zone margin around the code.
        val qrEncodingHints: List<Pair<EncodeHintType, Any>> = listOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 0
        )

        // Dimensions takes minimum and maximum columns, then minimum and maximum rows: exactly 3
        // columns and 2 to 30 rows, with zero margin.
        val pdf417EncodingHints: List<Pair<EncodeHintType, Any>> = listOf (
            EncodeHintType.PDF417_DIMENSIONS to Dimensions(3, 3, 2, 30),
            EncodeHintType.MARGIN to 0
        )
    }
}
