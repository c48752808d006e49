/*
 * Sets the imageLoader field of a TransferTicketView with an SgImageLoader. injectMembers fetches
 * one from the provider on each run and routes it through the static injectImageLoader.
 */
package com.galrotro.android.dayofevent.transfer;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferTicketView_MembersInjector implements MembersInjector<TransferTicketView> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public TransferTicketView_MembersInjector(Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TransferTicketView> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new TransferTicketView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TransferTicketView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TransferTicketView instance, SgImageLoader imageLoader) {
    // Plain assignment with no null check, so whatever the provider returns lands in the field
    // unchanged.
    instance.imageLoader = imageLoader;
  }
}
