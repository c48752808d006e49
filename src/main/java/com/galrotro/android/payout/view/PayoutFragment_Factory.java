/*
 * Builds PayoutFragment with a graph provider typed on PayoutFragment.Dependencies, so the
 * fragment is given that graph rather than the dependencies themselves.
 */
package com.galrotro.android.payout.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutFragment_Factory implements Factory<PayoutFragment> {
  private final Provider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>> graphProvider;

  public PayoutFragment_Factory(
      Provider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public PayoutFragment get() {
    // A new fragment is constructed on every call, using whatever graph provider the stored
    // provider returns at that moment.
    return newInstance(graphProvider.get());
  }

  public static PayoutFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>> graphProvider) {
    return new PayoutFragment_Factory(graphProvider);
  }

  public static PayoutFragment newInstance(
      FeatureDependencyGraphProvider<PayoutFragment.Dependencies> graph) {
    return new PayoutFragment(graph);
  }
}
