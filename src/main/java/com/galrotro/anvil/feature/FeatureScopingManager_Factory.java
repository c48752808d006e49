/*
 * Makes FeatureScopingManager, which takes no dependencies; create hands out one shared factory
 * while every get() returns a new manager.
 */
package com.galrotro.anvil.feature;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureScopingManager_Factory implements Factory<FeatureScopingManager> {
  @Override
  public FeatureScopingManager get() {
    return newInstance();
  }

  public static FeatureScopingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureScopingManager newInstance() {
    return new FeatureScopingManager();
  }

  // Holder class defers building the shared factory until create first touches it, relying on
  // class initialization to make that happen once.
  private static final class InstanceHolder {
    private static final FeatureScopingManager_Factory INSTANCE = new FeatureScopingManager_Factory();
  }
}
