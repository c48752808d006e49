package com.galrotro.barcode

import com.google.zxing.MultiFormatWriter
import com.galrotro.android.contract.CrashReporter

/**
 * Generates barcode images.
 */
internal class SgBarcodeRenderer(
    width: Int,
    height: Int,
    crashReporter: CrashReporter
): BarcodeRenderer(width, height, MultiFormatWriter(), ZXingEncoder(), crashReporter)
