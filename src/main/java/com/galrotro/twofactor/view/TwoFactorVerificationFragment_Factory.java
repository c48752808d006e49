/*
 * Builds TwoFactorVerificationFragment for Dagger and gives it a FeatureDependencyGraphProvider
 * keyed on the fragment's Dependencies type, not a ready Dependencies object.
 */
package com.galrotro.twofactor.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorVerificationFragment_Factory implements Factory<TwoFactorVerificationFragment> {
  private final Provider<FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies>> graphProvider;

  public TwoFactorVerificationFragment_Factory(
      Provider<FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public TwoFactorVerificationFragment get() {
    // Only the graph provider is resolved here, and this factory never builds Dependencies itself;
    // it just passes the graph provider on to the fragment constructor.
    return newInstance(graphProvider.get());
  }

  public static TwoFactorVerificationFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies>> graphProvider) {
    return new TwoFactorVerificationFragment_Factory(graphProvider);
  }

  public static TwoFactorVerificationFragment newInstance(
      FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies> graphProvider) {
    return new TwoFactorVerificationFragment(graphProvider);
  }
}
