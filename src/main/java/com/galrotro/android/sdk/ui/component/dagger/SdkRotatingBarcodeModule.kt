/*
 * Provides the rotating-barcode animation logic as a lambda that always returns true, so the SDK
 * enables the animation in every case.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode
import dagger.Module
import dagger.Provides

@Module
object SdkRotatingBarcodeModule {
    @Provides
    fun provideIsRotatingBarcodeAnimationEnabledLogic(): RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic {
        return RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic { true }
    }
}
