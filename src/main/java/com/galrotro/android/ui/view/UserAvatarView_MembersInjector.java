/*
 * Sets a UserAvatarView's imageLoader field to the SgImageLoader its Provider returns, fetching a
 * new value on each injectMembers call.
 */
package com.galrotro.android.ui.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAvatarView_MembersInjector implements MembersInjector<UserAvatarView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public UserAvatarView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<UserAvatarView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new UserAvatarView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(UserAvatarView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so a loader can be set on an instance without holding a provider.
   */
  public static void injectImageLoader(UserAvatarView instance, SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
