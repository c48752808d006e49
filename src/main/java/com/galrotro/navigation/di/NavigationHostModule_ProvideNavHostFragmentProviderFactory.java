/*
 * Supplies a FragmentFeatureProvider through Dagger's Factory interface by delegating to
 * provideNavHostFragmentProvider on the NavigationHostModule held since construction. Each get
 * call invokes that module method again, so this class caches nothing.
 */
package com.galrotro.navigation.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationHostModule_ProvideNavHostFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  private final NavigationHostModule module;

  public NavigationHostModule_ProvideNavHostFragmentProviderFactory(NavigationHostModule module) {
    this.module = module;
  }

  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return provideNavHostFragmentProvider(module);
  }

  public static NavigationHostModule_ProvideNavHostFragmentProviderFactory create(
      NavigationHostModule module) {
    return new NavigationHostModule_ProvideNavHostFragmentProviderFactory(module);
  }

  public static FragmentFeatureProvider<?, ?, ?> provideNavHostFragmentProvider(
      NavigationHostModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null provider fails
    // here at injection rather than later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideNavHostFragmentProvider());
  }
}
