/*
 * Fills the imageLoader field of a TransferSuggestionViewHolder from an SgImageLoader provider.
 * injectMembers takes one value from the provider per call and passes it to the static
 * injectImageLoader, which can also be called directly with a loader already in hand.
 */
package com.galrotro.android.dayofevent.transfer;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSuggestionViewHolder_MembersInjector implements MembersInjector<TransferSuggestionViewHolder> {
  private final Provider<SgImageLoader> imageLoaderProvider;

  public TransferSuggestionViewHolder_MembersInjector(
      Provider<SgImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TransferSuggestionViewHolder> create(
      Provider<SgImageLoader> imageLoaderProvider) {
    return new TransferSuggestionViewHolder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TransferSuggestionViewHolder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TransferSuggestionViewHolder instance,
      SgImageLoader imageLoader) {
    // Writes the field from another class, so imageLoader must not be private; a null loader is
    // stored as is.
    instance.imageLoader = imageLoader;
  }
}
