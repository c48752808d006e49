/*
 * Builds TicketSaleFragment instances together with the feature graph provider each one needs,
 * resolving it from a stored Dagger provider on every get().
 */
package com.galrotro.ticketsale.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSaleFragment_Factory implements Factory<TicketSaleFragment> {
  private final Provider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>> graphProvider;

  public TicketSaleFragment_Factory(
      Provider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public TicketSaleFragment get() {
    return newInstance(graphProvider.get());
  }

  public static TicketSaleFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>> graphProvider) {
    return new TicketSaleFragment_Factory(graphProvider);
  }

  public static TicketSaleFragment newInstance(
      FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies> graphProvider) {
    // The fragment is handed the graph provider typed on its Dependencies rather than a
    // Dependencies object, so no Dependencies instance is created here.
    return new TicketSaleFragment(graphProvider);
  }
}
