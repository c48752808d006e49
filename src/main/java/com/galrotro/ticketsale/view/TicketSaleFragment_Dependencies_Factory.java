/*
 * Supplies TicketSaleFragment.Dependencies, which holds a runtime helper typed over the ticket
 * sale message, model, props and saved-state types. The single provider field is resolved on every
 * get(), and its result is passed to the Dependencies constructor.
 */
package com.galrotro.ticketsale.view;

import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.ticketsale.presentation.TicketSaleMessage;
import com.galrotro.ticketsale.presentation.TicketSaleModel;
import com.galrotro.ticketsale.presentation.TicketSaleProps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSaleFragment_Dependencies_Factory implements Factory<TicketSaleFragment.Dependencies> {
  /**
   * The four type arguments must match those of the helper bound in the graph, because Dagger keys
   * on the full generic type.
   */
  private final Provider<OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>> runtimeHelperProvider;

  public TicketSaleFragment_Dependencies_Factory(Provider<OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>> runtimeHelperProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
  }

  @Override
  public TicketSaleFragment.Dependencies get() {
    return newInstance(runtimeHelperProvider.get());
  }

  public static TicketSaleFragment_Dependencies_Factory create(Provider<OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>> runtimeHelperProvider) {
    return new TicketSaleFragment_Dependencies_Factory(runtimeHelperProvider);
  }

  /**
   * Builds Dependencies straight from a helper already in hand, skipping the provider.
   */
  public static TicketSaleFragment.Dependencies newInstance(OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState> runtimeHelper) {
    return new TicketSaleFragment.Dependencies(runtimeHelper);
  }
}
