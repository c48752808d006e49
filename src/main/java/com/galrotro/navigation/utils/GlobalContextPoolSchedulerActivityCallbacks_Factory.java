/*
 * Builds GlobalContextPoolSchedulerActivityCallbacks for Dagger from a provider of
 * GlobalContextPoolLifecycleAwareScheduler. get pulls a scheduler from that provider and hands it
 * to newInstance, the one place that calls the constructor, while create is the static entry that
 * wraps the provider.
 */
package com.galrotro.navigation.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalContextPoolSchedulerActivityCallbacks_Factory implements Factory<GlobalContextPoolSchedulerActivityCallbacks> {
  private final Provider<GlobalContextPoolLifecycleAwareScheduler> globalSchedulerProvider;

  public GlobalContextPoolSchedulerActivityCallbacks_Factory(
      Provider<GlobalContextPoolLifecycleAwareScheduler> globalSchedulerProvider) {
    this.globalSchedulerProvider = globalSchedulerProvider;
  }

  @Override
  public GlobalContextPoolSchedulerActivityCallbacks get() {
    // The scheduler provider is queried on every get, so whether separate callbacks share one
    // scheduler depends on how that provider is bound.
    return newInstance(globalSchedulerProvider.get());
  }

  public static GlobalContextPoolSchedulerActivityCallbacks_Factory create(
      Provider<GlobalContextPoolLifecycleAwareScheduler> globalSchedulerProvider) {
    return new GlobalContextPoolSchedulerActivityCallbacks_Factory(globalSchedulerProvider);
  }

  public static GlobalContextPoolSchedulerActivityCallbacks newInstance(
      GlobalContextPoolLifecycleAwareScheduler globalScheduler) {
    return new GlobalContextPoolSchedulerActivityCallbacks(globalScheduler);
  }
}
