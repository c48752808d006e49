/*
 * Supplies NavigationControllerNavigationQueueImpl to Dagger. Since construction takes no
 * arguments, create hands back one shared factory, while get and newInstance each return a fresh
 * queue.
 */
package com.galrotro.navigation.utils;

import dagger.internal.Factory;

public final class NavigationControllerNavigationQueueImpl_Factory implements Factory<NavigationControllerNavigationQueueImpl> {
  @Override
  public NavigationControllerNavigationQueueImpl get() {
    return newInstance();
  }

  public static NavigationControllerNavigationQueueImpl_Factory create() {
    // Always the same holder-held factory object, built lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationControllerNavigationQueueImpl newInstance() {
    return new NavigationControllerNavigationQueueImpl();
  }

  private static final class InstanceHolder {
    private static final NavigationControllerNavigationQueueImpl_Factory INSTANCE = new NavigationControllerNavigationQueueImpl_Factory();
  }
}
