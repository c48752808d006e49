/*
 * Dagger members injector that sets the imageLoader field of an EventTicketsImageBackgroundView,
 * reading the provider on each injectMembers call and writing the value through the static
 * injectImageLoader.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsImageBackgroundView_MembersInjector implements MembersInjector<EventTicketsImageBackgroundView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public EventTicketsImageBackgroundView_MembersInjector(
      Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EventTicketsImageBackgroundView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new EventTicketsImageBackgroundView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(EventTicketsImageBackgroundView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(EventTicketsImageBackgroundView instance,
      SgImageLoader imageLoader) {
    // The field is written directly, so it must stay visible to this package.
    instance.imageLoader = imageLoader;
  }
}
