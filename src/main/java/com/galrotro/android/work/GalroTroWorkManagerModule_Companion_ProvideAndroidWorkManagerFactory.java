/*
 * Supplies the androidx WorkManager to the graph by handing a Context from its provider to the
 * module companion's provideAndroidWorkManager. get() and the static helper follow one path, so
 * both apply the same null check.
 */
package com.galrotro.android.work;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalroTroWorkManagerModule_Companion_ProvideAndroidWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public GalroTroWorkManagerModule_Companion_ProvideAndroidWorkManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideAndroidWorkManager(contextProvider.get());
  }

  public static GalroTroWorkManagerModule_Companion_ProvideAndroidWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new GalroTroWorkManagerModule_Companion_ProvideAndroidWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideAndroidWorkManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // missing WorkManager fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(GalroTroWorkManagerModule.Companion.provideAndroidWorkManager(context));
  }
}
