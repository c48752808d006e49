/*
 * Dagger members injector that fills the resourcesHelper and imageLoader fields of a
 * MyTicketsBuzzfeedCardView from two providers. The constructor or create(...) stores the
 * providers. injectMembers then asks each provider for a value at call time and assigns it through
 * the static inject methods. Those methods can also be called directly with ready values.
 */
package com.galrotro.mytickets.legacy.view;

import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedCardView_MembersInjector implements MembersInjector<MyTicketsBuzzfeedCardView> {

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  public MyTicketsBuzzfeedCardView_MembersInjector(
      Provider<ResourcesHelper> resourcesHelperProvider, 
      Provider<SgImageLoader> imageLoaderProvider) {
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyTicketsBuzzfeedCardView> create(
      Provider<ResourcesHelper> resourcesHelperProvider, 
      Provider<SgImageLoader> imageLoaderProvider) {
    return new MyTicketsBuzzfeedCardView_MembersInjector(resourcesHelperProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyTicketsBuzzfeedCardView instance) {
    // get() is called afresh on every injection, so each view receives whatever the provider
    // returns at that moment. The resources helper is set first, then the image loader.
    injectResourcesHelper(instance, resourcesHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectResourcesHelper(MyTicketsBuzzfeedCardView instance,
      ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }

  public static void injectImageLoader(MyTicketsBuzzfeedCardView instance,
      SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
