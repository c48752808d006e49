/*
 * Makes SortEventTicketMetaFieldsLogic.Impl objects for Dagger; they need no inputs, so a single
 * factory is shared and each get() returns a new Impl.
 */
package com.galrotro.eventtickets.core.logic;

import dagger.internal.Factory;

public final class SortEventTicketMetaFieldsLogic_Impl_Factory implements Factory<SortEventTicketMetaFieldsLogic.Impl> {
  @Override
  public SortEventTicketMetaFieldsLogic.Impl get() {
    return newInstance();
  }

  public static SortEventTicketMetaFieldsLogic_Impl_Factory create() {
    // Gives every caller the same factory, created when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static SortEventTicketMetaFieldsLogic.Impl newInstance() {
    return new SortEventTicketMetaFieldsLogic.Impl();
  }

  private static final class InstanceHolder {
    private static final SortEventTicketMetaFieldsLogic_Impl_Factory INSTANCE = new SortEventTicketMetaFieldsLogic_Impl_Factory();
  }
}
