/*
 * Supplies IdFactory.Impl to Dagger. The factory has no dependencies, so every create() call
 * returns the same factory object.
 */
package com.galrotro.identifying;

import dagger.internal.Factory;

public final class IdFactory_Impl_Factory implements Factory<IdFactory.Impl> {
  @Override
  public IdFactory.Impl get() {
    // Only the factory is shared; each get() call still builds a new Impl.
    return newInstance();
  }

  public static IdFactory_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdFactory.Impl newInstance() {
    return new IdFactory.Impl();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom delays creating the single instance until create() first touches
     * InstanceHolder.
     */
    private static final IdFactory_Impl_Factory INSTANCE = new IdFactory_Impl_Factory();
  }
}
