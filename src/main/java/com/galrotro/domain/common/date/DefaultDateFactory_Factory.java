/*
 * Creates DefaultDateFactory objects for Dagger; with no dependencies, one factory is shared and
 * each get() returns a new DefaultDateFactory.
 */
package com.galrotro.domain.common.date;

import dagger.internal.Factory;

public final class DefaultDateFactory_Factory implements Factory<DefaultDateFactory> {
  @Override
  public DefaultDateFactory get() {
    return newInstance();
  }

  public static DefaultDateFactory_Factory create() {
    // The holder class loads on first access, so the JVM initializes INSTANCE once and without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDateFactory newInstance() {
    return new DefaultDateFactory();
  }

  private static final class InstanceHolder {
    private static final DefaultDateFactory_Factory INSTANCE = new DefaultDateFactory_Factory();
  }
}
