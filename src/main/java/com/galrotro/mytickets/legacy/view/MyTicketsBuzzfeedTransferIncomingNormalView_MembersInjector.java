package com.galrotro.mytickets.legacy.view;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the imageLoader field on an existing view. It does not construct the view.
 */
public final class MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector implements MembersInjector<MyTicketsBuzzfeedTransferIncomingNormalView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector(
      Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyTicketsBuzzfeedTransferIncomingNormalView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyTicketsBuzzfeedTransferIncomingNormalView instance) {
    // A new value is taken from the provider on every injection, so any scoping depends on the
    // provider.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MyTicketsBuzzfeedTransferIncomingNormalView instance,
      SgImageLoader imageLoader) {
    // Writes the field directly, so imageLoader must stay visible outside the class, not private.
    instance.imageLoader = imageLoader;
  }
}
