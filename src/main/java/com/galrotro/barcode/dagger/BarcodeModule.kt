/*
 * Dagger module that builds the barcode rendering chain: a renderer sized from the Rect injected
 * under the BARCODE_SIZE_RECT name, and an image loader built on that renderer. Both providers are
 * LegacySingleton-scoped, so one instance of each is shared within that scope.
 */
package com.galrotro.barcode.dagger

import android.graphics.Rect
import com.galrotro.android.contract.CrashReporter
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.BarcodeRenderer
import com.galrotro.barcode.RequestSegmenter
import com.galrotro.barcode.SgBarcodeRenderer
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class BarcodeModule {

    @LegacySingleton
    @Provides
    internal fun provideBarcodeRenderer(
        @Named(BARCODE_SIZE_RECT) rect: Rect,
        crashReporter: CrashReporter,
    ): BarcodeRenderer = SgBarcodeRenderer(
        width = rect.width(),
        height = rect.height(),
        crashReporter = crashReporter
    )

    /**
     * RequestSegmenter makes the loader take every argument from the request URI's path segments.
     */
    @LegacySingleton
    @Provides
    internal fun provideBarcodeRequestHandler(
        barcodeRenderer: BarcodeRenderer
    ): BarcodeImageLoader = BarcodeImageLoader(
        barcodeRenderer = barcodeRenderer,
        uriSegmenter = RequestSegmenter
    )

    companion object {
        // The Rect provider must use this exact name, or Dagger cannot resolve the renderer's
        // size.
        const val BARCODE_SIZE_RECT = "BarcodeSizeRect"
    }
}
