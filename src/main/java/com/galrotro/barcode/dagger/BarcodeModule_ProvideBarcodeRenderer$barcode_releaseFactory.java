/*
 * Supplies a BarcodeRenderer to Dagger by asking BarcodeModule to build one from a Rect and a
 * CrashReporter. Each get() pulls a fresh value from both providers and hands them to the static
 * helper, which calls the module and rejects a null result. The constructor and create() only
 * store the module and the two providers.
 */
package com.galrotro.barcode.dagger;

import android.graphics.Rect;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.barcode.BarcodeRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory implements Factory<BarcodeRenderer> {
  private final BarcodeModule module;

  private final Provider<Rect> rectProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory(BarcodeModule module,
      Provider<Rect> rectProvider, Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.rectProvider = rectProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * Nothing is cached here, so each call returns whatever the module builds from the providers'
   * current values.
   */
  @Override
  public BarcodeRenderer get() {
    return provideBarcodeRenderer$barcode_release(module, rectProvider.get(), crashReporterProvider.get());
  }

  public static BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory create(
      BarcodeModule module, Provider<Rect> rectProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory(module, rectProvider, crashReporterProvider);
  }

  public static BarcodeRenderer provideBarcodeRenderer$barcode_release(BarcodeModule instance,
      Rect rect, CrashReporter crashReporter) {
    // Throws instead of returning null, so a module method that yields null fails here rather than
    // in a consumer of the renderer.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeRenderer$barcode_release(rect, crashReporter));
  }
}
