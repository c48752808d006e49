/*
 * Creates SgComposeAppInitializer through Dagger, handing the SgImageLoader obtained from the
 * stored provider to its constructor.
 */
package com.galrotro.android.compose.feature.initializer;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SgComposeAppInitializer_Factory implements Factory<SgComposeAppInitializer> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public SgComposeAppInitializer_Factory(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SgComposeAppInitializer get() {
    // Nothing is cached here, so each get yields a new initializer. Whether the image loader is
    // shared depends on its provider's scope.
    return newInstance(imageLoaderProvider.get());
  }

  public static SgComposeAppInitializer_Factory create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new SgComposeAppInitializer_Factory(imageLoaderProvider);
  }

  public static SgComposeAppInitializer newInstance(SgImageLoader imageLoader) {
    return new SgComposeAppInitializer(imageLoader);
  }
}
