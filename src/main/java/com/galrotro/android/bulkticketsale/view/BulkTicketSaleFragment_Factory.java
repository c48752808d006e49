/*
 * Supplies BulkTicketSaleFragment instances through Dagger by passing a
 * FeatureDependencyGraphProvider, typed to the fragment's Dependencies, into the fragment
 * constructor.
 */
package com.galrotro.android.bulkticketsale.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkTicketSaleFragment_Factory implements Factory<BulkTicketSaleFragment> {
  private final Provider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>> graphProvider;

  public BulkTicketSaleFragment_Factory(
      Provider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public BulkTicketSaleFragment get() {
    // A new fragment is built on every call. The graph provider is fetched from its Provider each
    // time rather than cached in this class.
    return newInstance(graphProvider.get());
  }

  public static BulkTicketSaleFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>> graphProvider) {
    return new BulkTicketSaleFragment_Factory(graphProvider);
  }

  public static BulkTicketSaleFragment newInstance(
      FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies> graphProvider) {
    return new BulkTicketSaleFragment(graphProvider);
  }
}
