/*
 * Builds GlobalContextPoolSchedulerInitializer for Dagger, taking its
 * GlobalContextPoolSchedulerActivityCallbacks from an injected provider. Callers obtain the
 * factory through create, then each get asks the provider for callbacks and passes them to
 * newInstance, which constructs the initializer.
 */
package com.galrotro.navigation.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalContextPoolSchedulerInitializer_Factory implements Factory<GlobalContextPoolSchedulerInitializer> {
  private final Provider<GlobalContextPoolSchedulerActivityCallbacks> globalContextPoolSchedulerActivityCallbacksProvider;

  public GlobalContextPoolSchedulerInitializer_Factory(
      Provider<GlobalContextPoolSchedulerActivityCallbacks> globalContextPoolSchedulerActivityCallbacksProvider) {
    this.globalContextPoolSchedulerActivityCallbacksProvider = globalContextPoolSchedulerActivityCallbacksProvider;
  }

  @Override
  public GlobalContextPoolSchedulerInitializer get() {
    // A new initializer is made on each get, while the callbacks object may or may not be shared,
    // depending on how the bound provider is scoped.
    return newInstance(globalContextPoolSchedulerActivityCallbacksProvider.get());
  }

  public static GlobalContextPoolSchedulerInitializer_Factory create(
      Provider<GlobalContextPoolSchedulerActivityCallbacks> globalContextPoolSchedulerActivityCallbacksProvider) {
    return new GlobalContextPoolSchedulerInitializer_Factory(globalContextPoolSchedulerActivityCallbacksProvider);
  }

  public static GlobalContextPoolSchedulerInitializer newInstance(
      GlobalContextPoolSchedulerActivityCallbacks globalContextPoolSchedulerActivityCallbacks) {
    return new GlobalContextPoolSchedulerInitializer(globalContextPoolSchedulerActivityCallbacks);
  }
}
