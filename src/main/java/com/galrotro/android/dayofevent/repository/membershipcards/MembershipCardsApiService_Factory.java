/*
 * Supplies MembershipCardsApiService objects, each wrapping the API client taken from the single
 * provider when get() is called, so every call builds a new service.
 */
package com.galrotro.android.dayofevent.repository.membershipcards;

import com.galrotro.android.contract.CoreGalroTroApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardsApiService_Factory implements Factory<MembershipCardsApiService> {
  private final Provider<CoreGalroTroApi> apiProvider;

  public MembershipCardsApiService_Factory(Provider<CoreGalroTroApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MembershipCardsApiService get() {
    return newInstance(apiProvider.get());
  }

  public static MembershipCardsApiService_Factory create(Provider<CoreGalroTroApi> apiProvider) {
    return new MembershipCardsApiService_Factory(apiProvider);
  }

  /**
   * Usable without a provider when an API instance is already at hand.
   */
  public static MembershipCardsApiService newInstance(CoreGalroTroApi api) {
    return new MembershipCardsApiService(api);
  }
}
