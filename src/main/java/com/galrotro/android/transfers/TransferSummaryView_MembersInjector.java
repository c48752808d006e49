/*
 * Injects an EventDateFormatter into a TransferSummaryView after the view exists: injectMembers
 * asks the stored provider for a formatter and hands it to the static injectEventDateFormatter,
 * which sets the view's field.
 */
package com.galrotro.android.transfers;

import com.galrotro.android.utilities.datetime.EventDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferSummaryView_MembersInjector implements MembersInjector<TransferSummaryView> {
  private final Provider<EventDateFormatter> eventDateFormatterProvider;

  public TransferSummaryView_MembersInjector(
      Provider<EventDateFormatter> eventDateFormatterProvider) {
    this.eventDateFormatterProvider = eventDateFormatterProvider;
  }

  public static MembersInjector<TransferSummaryView> create(
      Provider<EventDateFormatter> eventDateFormatterProvider) {
    return new TransferSummaryView_MembersInjector(eventDateFormatterProvider);
  }

  @Override
  public void injectMembers(TransferSummaryView instance) {
    injectEventDateFormatter(instance, eventDateFormatterProvider.get());
  }

  public static void injectEventDateFormatter(TransferSummaryView instance,
      EventDateFormatter eventDateFormatter) {
    // The field is assigned directly, so it must be accessible from this package, and it keeps its
    // prior value until injection runs.
    instance.eventDateFormatter = eventDateFormatter;
  }
}
