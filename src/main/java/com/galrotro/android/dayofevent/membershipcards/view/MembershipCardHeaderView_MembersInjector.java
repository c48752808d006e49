/*
 * Sets the image loader and resources helper fields of a MembershipCardHeaderView for the Dagger
 * library. injectMembers calls get() on each provider every time it runs, image loader first, and
 * hands each value to a static setter that writes straight to the view's field. Those fields must
 * therefore be visible from this package.
 */
package com.galrotro.android.dayofevent.membershipcards.view;

import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.dayofevent.repository.image.DayOfEventImage;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardHeaderView_MembersInjector implements MembersInjector<MembershipCardHeaderView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public MembershipCardHeaderView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  public static MembersInjector<MembershipCardHeaderView> create(
      Provider<SgImageLoader> imageLoaderProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    // This static factory does the same as the constructor.
    return new MembershipCardHeaderView_MembersInjector(imageLoaderProvider, resourcesHelperProvider);}

  @Override
  public void injectMembers(MembershipCardHeaderView instance) {
    // The providers are read on each call, so two views may get different instances if a provider
    // returns new ones.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
  }

  /**
   * The qualifier marks which SgImageLoader binding the value comes from.
   */
  @DayOfEventImage
  public static void injectImageLoader(MembershipCardHeaderView instance,
      SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectResourcesHelper(MembershipCardHeaderView instance,
      ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }
}
