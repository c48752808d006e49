/*
 * Creates AuthFragment instances for injection, handing each one a graph provider typed to
 * AuthFragment.Dependencies rather than the Dependencies themselves, so the fragment receives the
 * means to obtain its dependencies. get reads the stored provider once per call and delegates to
 * newInstance, which calls the fragment constructor.
 */
package com.galrotro.android.auth.view;

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFragment_Factory implements Factory<AuthFragment> {
  private final Provider<FeatureDependencyGraphProvider<AuthFragment.Dependencies>> graphProvider;

  public AuthFragment_Factory(
      Provider<FeatureDependencyGraphProvider<AuthFragment.Dependencies>> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public AuthFragment get() {
    return newInstance(graphProvider.get());
  }

  public static AuthFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<AuthFragment.Dependencies>> graphProvider) {
    return new AuthFragment_Factory(graphProvider);
  }

  public static AuthFragment newInstance(
      FeatureDependencyGraphProvider<AuthFragment.Dependencies> graphProvider) {
    return new AuthFragment(graphProvider);
  }
}
