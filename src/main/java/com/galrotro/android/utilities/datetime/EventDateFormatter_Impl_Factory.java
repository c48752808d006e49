/*
 * Dagger factory for EventDateFormatter.Impl, which takes no constructor arguments. Each get or
 * newInstance call returns a new Impl, and create hands back a single lazily built factory held in
 * a nested class.
 */
package com.galrotro.android.utilities.datetime;

import dagger.internal.Factory;

public final class EventDateFormatter_Impl_Factory implements Factory<EventDateFormatter.Impl> {
  @Override
  public EventDateFormatter.Impl get() {
    return newInstance();
  }

  public static EventDateFormatter_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventDateFormatter.Impl newInstance() {
    return new EventDateFormatter.Impl();
  }

  private static final class InstanceHolder {
    private static final EventDateFormatter_Impl_Factory INSTANCE = new EventDateFormatter_Impl_Factory();
  }
}
