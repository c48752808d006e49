/*
 * Supplies SdkPreferences from an injected Context through
 * SdkPreferencesModule.Companion.provideSdkPreferences. Unlike the other factories here, it needs
 * no module instance.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.content.Context;

import com.galrotro.android.sdk.SdkPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkPreferencesModule_Companion_ProvideSdkPreferencesFactory implements Factory<SdkPreferences> {
  /**
   * Sole dependency, read afresh on each get().
   */
  private final Provider<Context> contextProvider;

  public SdkPreferencesModule_Companion_ProvideSdkPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkPreferences get() {
    return provideSdkPreferences(contextProvider.get());
  }

  public static SdkPreferencesModule_Companion_ProvideSdkPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SdkPreferencesModule_Companion_ProvideSdkPreferencesFactory(contextProvider);
  }

  public static SdkPreferences provideSdkPreferences(Context context) {
    // The call goes through the Companion object rather than a stored module, and a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SdkPreferencesModule.Companion.provideSdkPreferences(context));
  }
}
