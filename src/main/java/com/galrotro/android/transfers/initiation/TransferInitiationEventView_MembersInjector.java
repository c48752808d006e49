/*
 * Gives a TransferInitiationEventView its EventDateFormatter by writing the view's
 * eventDateFormatter field directly. The constructor or create keeps a Provider. Each
 * injectMembers call asks that Provider for a formatter and hands it to the static
 * injectEventDateFormatter, which can also be called on its own with a formatter already in hand.
 */
package com.galrotro.android.transfers.initiation;

import com.galrotro.android.utilities.datetime.EventDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferInitiationEventView_MembersInjector implements MembersInjector<TransferInitiationEventView> {
  private final Provider<EventDateFormatter> eventDateFormatterProvider;

  public TransferInitiationEventView_MembersInjector(
      Provider<EventDateFormatter> eventDateFormatterProvider) {
    this.eventDateFormatterProvider = eventDateFormatterProvider;
  }

  public static MembersInjector<TransferInitiationEventView> create(
      Provider<EventDateFormatter> eventDateFormatterProvider) {
    return new TransferInitiationEventView_MembersInjector(eventDateFormatterProvider);
  }

  @Override
  public void injectMembers(TransferInitiationEventView instance) {
    // A new get is made for each injected view, so whether views share one formatter depends on
    // the Provider.
    injectEventDateFormatter(instance, eventDateFormatterProvider.get());
  }

  public static void injectEventDateFormatter(TransferInitiationEventView instance,
      EventDateFormatter eventDateFormatter) {
    instance.eventDateFormatter = eventDateFormatter;
  }
}
