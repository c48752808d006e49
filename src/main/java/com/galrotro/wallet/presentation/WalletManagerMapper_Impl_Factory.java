/*
 * Builds WalletManagerMapper.Impl for Dagger from a provider of the logic that sorts event-ticket
 * meta fields. The provider is held from construction and asked once per get() call, and each call
 * returns a new Impl.
 */
package com.galrotro.wallet.presentation;

import com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletManagerMapper_Impl_Factory implements Factory<WalletManagerMapper.Impl> {
  private final Provider<SortEventTicketMetaFieldsLogic> sortEventTicketMetaFieldsProvider;

  public WalletManagerMapper_Impl_Factory(
      Provider<SortEventTicketMetaFieldsLogic> sortEventTicketMetaFieldsProvider) {
    this.sortEventTicketMetaFieldsProvider = sortEventTicketMetaFieldsProvider;
  }

  @Override
  public WalletManagerMapper.Impl get() {
    // The sorting logic is requested from the provider on every call; any sharing of one instance
    // is up to that provider.
    return newInstance(sortEventTicketMetaFieldsProvider.get());
  }

  public static WalletManagerMapper_Impl_Factory create(
      Provider<SortEventTicketMetaFieldsLogic> sortEventTicketMetaFieldsProvider) {
    return new WalletManagerMapper_Impl_Factory(sortEventTicketMetaFieldsProvider);
  }

  /**
   * Builds the mapper directly from an existing sorting logic, skipping the provider.
   */
  public static WalletManagerMapper.Impl newInstance(
      SortEventTicketMetaFieldsLogic sortEventTicketMetaFields) {
    return new WalletManagerMapper.Impl(sortEventTicketMetaFields);
  }
}
