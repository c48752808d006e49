/*
 * Produces LegacyActivityNavigationQueueImpl for Dagger with no dependencies, and each get builds
 * a new queue.
 */
package com.galrotro.navigation.utils;

import dagger.internal.Factory;

public final class LegacyActivityNavigationQueueImpl_Factory implements Factory<LegacyActivityNavigationQueueImpl> {
  @Override
  public LegacyActivityNavigationQueueImpl get() {
    return newInstance();
  }

  public static LegacyActivityNavigationQueueImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyActivityNavigationQueueImpl newInstance() {
    return new LegacyActivityNavigationQueueImpl();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it, through
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final LegacyActivityNavigationQueueImpl_Factory INSTANCE = new LegacyActivityNavigationQueueImpl_Factory();
  }
}
