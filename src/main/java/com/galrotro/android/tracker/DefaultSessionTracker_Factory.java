/*
 * Supplies DefaultSessionTracker instances for dependency injection: create returns one shared
 * factory, held lazily in InstanceHolder, while get and newInstance build a new tracker on every
 * call.
 */
package com.galrotro.android.tracker;

import dagger.internal.Factory;

public final class DefaultSessionTracker_Factory implements Factory<DefaultSessionTracker> {
  @Override
  public DefaultSessionTracker get() {
    return newInstance();
  }

  public static DefaultSessionTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSessionTracker newInstance() {
    return new DefaultSessionTracker();
  }

  private static final class InstanceHolder {
    private static final DefaultSessionTracker_Factory INSTANCE = new DefaultSessionTracker_Factory();
  }
}
