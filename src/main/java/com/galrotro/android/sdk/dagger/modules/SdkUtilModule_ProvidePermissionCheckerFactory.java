/*
 * Supplies a PermissionChecker by passing an injected Context to
 * SdkUtilModule.providePermissionChecker; the module and a Context provider are its only state.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.content.Context;

import com.galrotro.android.contract.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkUtilModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final SdkUtilModule module;

  private final Provider<Context> contextProvider;

  public SdkUtilModule_ProvidePermissionCheckerFactory(SdkUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    // The Context is fetched from its provider and the module method runs on each get(), so this
    // factory caches no checker.
    return providePermissionChecker(module, contextProvider.get());
  }

  public static SdkUtilModule_ProvidePermissionCheckerFactory create(SdkUtilModule module,
      Provider<Context> contextProvider) {
    return new SdkUtilModule_ProvidePermissionCheckerFactory(module, contextProvider);
  }

  public static PermissionChecker providePermissionChecker(SdkUtilModule instance, Context context) {
    // A null PermissionChecker from the module throws a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker(context));
  }
}
