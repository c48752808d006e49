/*
 * Lets Dagger fill in GenericContentImageView's image loader after the view is constructed, taking
 * the loader from a provider.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericContentImageView_MembersInjector implements MembersInjector<GenericContentImageView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public GenericContentImageView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GenericContentImageView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new GenericContentImageView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GenericContentImageView instance) {
    // Asks the provider for a loader on every call, then hands it to the static setter.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(GenericContentImageView instance, SgImageLoader imageLoader) {
    // Writes the view's imageLoader field directly, so that field must be reachable from this
    // package.
    instance.imageLoader = imageLoader;
  }
}
