/*
 * Dagger factory for BirthdayDates.Impl, which takes no arguments. get and newInstance build a
 * fresh Impl on each call, while create returns one shared factory.
 */
package com.galrotro.android.utilities.datetime;

import dagger.internal.Factory;

public final class BirthdayDates_Impl_Factory implements Factory<BirthdayDates.Impl> {
  @Override
  public BirthdayDates.Impl get() {
    return newInstance();
  }

  public static BirthdayDates_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BirthdayDates.Impl newInstance() {
    return new BirthdayDates.Impl();
  }

  /**
   * Loaded on the first create call, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final BirthdayDates_Impl_Factory INSTANCE = new BirthdayDates_Impl_Factory();
  }
}
