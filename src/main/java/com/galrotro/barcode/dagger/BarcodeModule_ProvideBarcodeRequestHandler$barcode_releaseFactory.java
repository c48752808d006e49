/*
 * Supplies a BarcodeImageLoader to Dagger by passing a BarcodeRenderer from its provider to
 * BarcodeModule's provideBarcodeRequestHandler$barcode_release method. get() resolves the renderer
 * provider on every call, so that provider's scoping decides whether loaders share a renderer. The
 * public static helper can also be called directly with a module and a renderer.
 */
package com.galrotro.barcode.dagger;

import com.galrotro.barcode.BarcodeImageLoader;
import com.galrotro.barcode.BarcodeRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory implements Factory<BarcodeImageLoader> {
  private final BarcodeModule module;

  private final Provider<BarcodeRenderer> barcodeRendererProvider;

  public BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory(BarcodeModule module,
      Provider<BarcodeRenderer> barcodeRendererProvider) {
    this.module = module;
    this.barcodeRendererProvider = barcodeRendererProvider;
  }

  @Override
  public BarcodeImageLoader get() {
    return provideBarcodeRequestHandler$barcode_release(module, barcodeRendererProvider.get());
  }

  public static BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory create(
      BarcodeModule module, Provider<BarcodeRenderer> barcodeRendererProvider) {
    return new BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory(module, barcodeRendererProvider);
  }

  public static BarcodeImageLoader provideBarcodeRequestHandler$barcode_release(BarcodeModule instance,
      BarcodeRenderer barcodeRenderer) {
    // Preconditions.checkNotNullFromProvides throws instead of returning null, so a null from the
    // module fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeRequestHandler$barcode_release(barcodeRenderer));
  }
}
