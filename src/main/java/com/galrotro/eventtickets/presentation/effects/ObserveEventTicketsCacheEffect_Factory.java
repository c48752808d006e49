/*
 * Creates ObserveEventTicketsCacheEffect for Dagger by pairing ObserveEventTicketsLogic with a
 * CrashReporter. The constructor only stores the two providers. Each get() pulls one value from
 * each and forwards them to newInstance, which passes them on to the effect's constructor
 * unchanged.
 */
package com.galrotro.eventtickets.presentation.effects;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveEventTicketsCacheEffect_Factory implements Factory<ObserveEventTicketsCacheEffect> {
  /**
   * Typed as ObserveEventTicketsLogic, so this receives whatever is bound to that type, which need
   * not be the Impl that ObserveEventTicketsLogic_Impl_Factory makes.
   */
  private final Provider<ObserveEventTicketsLogic> observeEventTicketsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public ObserveEventTicketsCacheEffect_Factory(
      Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.observeEventTicketsProvider = observeEventTicketsProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public ObserveEventTicketsCacheEffect get() {
    // The logic is fetched before the crash reporter; the effect receives them in that same order.
    return newInstance(observeEventTicketsProvider.get(), crashReporterProvider.get());
  }

  public static ObserveEventTicketsCacheEffect_Factory create(
      Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new ObserveEventTicketsCacheEffect_Factory(observeEventTicketsProvider, crashReporterProvider);
  }

  public static ObserveEventTicketsCacheEffect newInstance(
      ObserveEventTicketsLogic observeEventTickets, CrashReporter crashReporter) {
    return new ObserveEventTicketsCacheEffect(observeEventTickets, crashReporter);
  }
}
