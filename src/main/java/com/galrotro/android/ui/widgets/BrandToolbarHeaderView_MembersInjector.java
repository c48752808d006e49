/*
 * Sets the resourcesHelper field of a BrandToolbarHeaderView from a Provider. injectMembers takes
 * a new value from the provider on each call, while the static injectResourcesHelper assigns a
 * value supplied directly by the caller.
 */
package com.galrotro.android.ui.widgets;

import com.galrotro.android.common.ResourcesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandToolbarHeaderView_MembersInjector implements MembersInjector<BrandToolbarHeaderView> {
  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public BrandToolbarHeaderView_MembersInjector(Provider<ResourcesHelper> resourcesHelperProvider) {
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  public static MembersInjector<BrandToolbarHeaderView> create(
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new BrandToolbarHeaderView_MembersInjector(resourcesHelperProvider);
  }

  @Override
  public void injectMembers(BrandToolbarHeaderView instance) {
    injectResourcesHelper(instance, resourcesHelperProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible from this package.
   */
  public static void injectResourcesHelper(BrandToolbarHeaderView instance,
      ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }
}
