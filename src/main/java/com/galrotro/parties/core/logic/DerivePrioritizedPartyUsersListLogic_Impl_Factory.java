/*
 * Supplies DerivePrioritizedPartyUsersListLogic.Impl objects to Dagger; the logic needs no
 * dependencies, so a single shared factory serves all callers and each get builds a new Impl.
 */
package com.galrotro.parties.core.logic;

import dagger.internal.Factory;

public final class DerivePrioritizedPartyUsersListLogic_Impl_Factory implements Factory<DerivePrioritizedPartyUsersListLogic.Impl> {
  @Override
  public DerivePrioritizedPartyUsersListLogic.Impl get() {
    return newInstance();
  }

  public static DerivePrioritizedPartyUsersListLogic_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DerivePrioritizedPartyUsersListLogic.Impl newInstance() {
    return new DerivePrioritizedPartyUsersListLogic.Impl();
  }

  /**
   * INSTANCE is created on first use by create, and JVM class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final DerivePrioritizedPartyUsersListLogic_Impl_Factory INSTANCE = new DerivePrioritizedPartyUsersListLogic_Impl_Factory();
  }
}
