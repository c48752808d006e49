/*
 * Builds BulkTicketSaleFragment.Dependencies for Dagger. get takes one runtime helper from the
 * stored provider and passes it to newInstance, which calls the Dependencies constructor. create
 * wraps a provider in a new factory, and newInstance builds the object from a helper the caller
 * has already resolved.
 */
package com.galrotro.android.bulkticketsale.view;

import android.os.Parcelable;

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel;
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps;
import com.galrotro.oolong.android.OolongRuntimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkTicketSaleFragment_Dependencies_Factory implements Factory<BulkTicketSaleFragment.Dependencies> {
  /**
   * The provider is kept unresolved, so the runtime helper is only fetched when get runs, not when
   * the factory is built.
   */
  private final Provider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>> runtimeHelperProvider;

  public BulkTicketSaleFragment_Dependencies_Factory(
      Provider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>> runtimeHelperProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
  }

  @Override
  public BulkTicketSaleFragment.Dependencies get() {
    // Each call resolves the provider again and constructs a fresh Dependencies. Whether the
    // helper inside is shared between calls depends on how that provider is scoped.
    return newInstance(runtimeHelperProvider.get());
  }

  public static BulkTicketSaleFragment_Dependencies_Factory create(
      Provider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>> runtimeHelperProvider) {
    return new BulkTicketSaleFragment_Dependencies_Factory(runtimeHelperProvider);
  }

  public static BulkTicketSaleFragment.Dependencies newInstance(
      OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable> runtimeHelper) {
    return new BulkTicketSaleFragment.Dependencies(runtimeHelper);
  }
}
