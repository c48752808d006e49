/*
 * Dagger factory that builds a TranslationUpdater by calling the module's
 * provideSensorTranslationModule with a Context taken from the provider on each get().
 */
package com.galrotro.android.sensor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorTranslationUpdaterModule_ProvideSensorTranslationModuleFactory implements Factory<TranslationUpdater> {
  /**
   * A module instance is kept here rather than a static reference, so the provider method runs on
   * that specific object.
   */
  private final SensorTranslationUpdaterModule module;

  private final Provider<Context> contextProvider;

  public SensorTranslationUpdaterModule_ProvideSensorTranslationModuleFactory(
      SensorTranslationUpdaterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationUpdater get() {
    return provideSensorTranslationModule(module, contextProvider.get());
  }

  public static SensorTranslationUpdaterModule_ProvideSensorTranslationModuleFactory create(
      SensorTranslationUpdaterModule module, Provider<Context> contextProvider) {
    return new SensorTranslationUpdaterModule_ProvideSensorTranslationModuleFactory(module, contextProvider);
  }

  public static TranslationUpdater provideSensorTranslationModule(
      SensorTranslationUpdaterModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSensorTranslationModule(context));
  }
}
