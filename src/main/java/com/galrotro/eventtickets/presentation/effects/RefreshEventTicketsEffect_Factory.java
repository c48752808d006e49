/*
 * Builds RefreshEventTicketsEffect for Dagger around RefreshEventTicketsLogic. The factory stores
 * one provider and, on each get(), passes its current value to newInstance, so every effect wraps
 * whatever logic object the provider returns at that call.
 */
package com.galrotro.eventtickets.presentation.effects;

import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshEventTicketsEffect_Factory implements Factory<RefreshEventTicketsEffect> {
  /**
   * Declared as RefreshEventTicketsLogic, so the binding for that type decides which object
   * arrives, not RefreshEventTicketsLogic_Impl_Factory directly.
   */
  private final Provider<RefreshEventTicketsLogic> refreshEventTicketsProvider;

  public RefreshEventTicketsEffect_Factory(
      Provider<RefreshEventTicketsLogic> refreshEventTicketsProvider) {
    this.refreshEventTicketsProvider = refreshEventTicketsProvider;
  }

  @Override
  public RefreshEventTicketsEffect get() {
    // Nothing is kept between calls; two get() calls yield two separate effects.
    return newInstance(refreshEventTicketsProvider.get());
  }

  public static RefreshEventTicketsEffect_Factory create(
      Provider<RefreshEventTicketsLogic> refreshEventTicketsProvider) {
    return new RefreshEventTicketsEffect_Factory(refreshEventTicketsProvider);
  }

  public static RefreshEventTicketsEffect newInstance(RefreshEventTicketsLogic refreshEventTickets) {
    return new RefreshEventTicketsEffect(refreshEventTickets);
  }
}
