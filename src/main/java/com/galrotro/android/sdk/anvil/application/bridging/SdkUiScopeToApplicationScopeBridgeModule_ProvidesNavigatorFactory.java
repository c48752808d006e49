/*
 * Hands the bridge module's Navigator to Dagger. get() forwards to the static providesNavigator,
 * which calls the module on every request and keeps nothing itself, so any reuse of one Navigator
 * depends on the module or the component.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.contract.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  private final SdkUiScopeToApplicationScopeBridgeModule module;

  public SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory(
      SdkUiScopeToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return providesNavigator(module);
  }

  public static SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory create(
      SdkUiScopeToApplicationScopeBridgeModule module) {
    return new SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory(module);
  }

  public static Navigator providesNavigator(SdkUiScopeToApplicationScopeBridgeModule instance) {
    // A null Navigator from the module ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigator());
  }
}
