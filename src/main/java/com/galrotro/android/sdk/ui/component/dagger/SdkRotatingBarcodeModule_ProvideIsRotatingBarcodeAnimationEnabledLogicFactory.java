/*
 * Supplies RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic from the singleton
 * SdkRotatingBarcodeModule.INSTANCE. The factory needs no inputs, so create() hands back one
 * shared factory instead of allocating a new one. Its get() still calls the module on every
 * request.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory implements Factory<RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic> {
  @Override
  public RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic get() {
    return provideIsRotatingBarcodeAnimationEnabledLogic();
  }

  public static SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory create(
      ) {
    // The JVM initializes InstanceHolder once, on first access, so every create() call returns the
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static RotatingBarcode.IsRotatingBarcodeAnimationEnabledLogic provideIsRotatingBarcodeAnimationEnabledLogic(
      ) {
    // A null return from the module triggers a NullPointerException from
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SdkRotatingBarcodeModule.INSTANCE.provideIsRotatingBarcodeAnimationEnabledLogic());
  }

  private static final class InstanceHolder {
    private static final SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory INSTANCE = new SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory();
  }
}
