/*
 * Creates MyTicketsFragment from a FeatureDependencyGraphProvider for its Dependencies, then sets
 * its logger through BaseGalroTroFragment_MembersInjector. get constructs the fragment first and
 * injects the logger second, so the logger is not supplied while the constructor runs.
 */
package com.galrotro.mytickets.view;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsFragment_Factory implements Factory<MyTicketsFragment> {
  private final Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> graphProvider;

  private final Provider<Logger> loggerProvider;

  public MyTicketsFragment_Factory(
      Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> graphProvider,
      Provider<Logger> loggerProvider) {
    this.graphProvider = graphProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyTicketsFragment get() {
    MyTicketsFragment instance = newInstance(graphProvider.get());
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static MyTicketsFragment_Factory create(
      Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> graphProvider,
      Provider<Logger> loggerProvider) {
    return new MyTicketsFragment_Factory(graphProvider, loggerProvider);
  }

  /**
   * Runs only the constructor; a fragment obtained here has no logger injected unless injectLogger
   * or MyTicketsFragment_MembersInjector is applied afterwards.
   */
  public static MyTicketsFragment newInstance(
      FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> graphProvider) {
    return new MyTicketsFragment(graphProvider);
  }
}
