/*
 * Creates a WorkManagerInitializer around the GalroTroWorkManager type rather than the androidx
 * WorkManager; each get() pulls that dependency from its provider and builds a new initializer.
 */
package com.galrotro.android.work;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerInitializer_Factory implements Factory<WorkManagerInitializer> {
  private final Provider<GalroTroWorkManager> workManagerProvider;

  public WorkManagerInitializer_Factory(Provider<GalroTroWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WorkManagerInitializer get() {
    return newInstance(workManagerProvider.get());
  }

  public static WorkManagerInitializer_Factory create(
      Provider<GalroTroWorkManager> workManagerProvider) {
    return new WorkManagerInitializer_Factory(workManagerProvider);
  }

  // Static path for callers that already hold a GalroTroWorkManager and want to skip the provider.
  public static WorkManagerInitializer newInstance(GalroTroWorkManager workManager) {
    return new WorkManagerInitializer(workManager);
  }
}
