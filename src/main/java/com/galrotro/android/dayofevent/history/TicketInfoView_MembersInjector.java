/*
 * Fills TicketInfoView's eventDateFormatter field. The constructor and create only keep the
 * provider; each injectMembers call takes one EventDateFormatter from it and assigns it to the
 * public field.
 */
package com.galrotro.android.dayofevent.history;

import com.galrotro.android.utilities.datetime.EventDateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketInfoView_MembersInjector implements MembersInjector<TicketInfoView> {
    private final Provider<EventDateFormatter> eventDateFormatterProvider;

    public TicketInfoView_MembersInjector(
            Provider<EventDateFormatter> eventDateFormatterProvider) {
        this.eventDateFormatterProvider = eventDateFormatterProvider;
    }

    public static MembersInjector<TicketInfoView> create(Provider<EventDateFormatter> eventDateFormatterProvider) {
        return new TicketInfoView_MembersInjector(eventDateFormatterProvider);
    }

    @Override
    public void injectMembers(TicketInfoView instance) {
        // Calls get() on every injection; whether views share one formatter depends on the
        // provider's scope.
        injectEventDateFormatter(instance, eventDateFormatterProvider.get());
    }

    public static void injectEventDateFormatter(TicketInfoView instance, EventDateFormatter eventDateFormatter) {
        instance.eventDateFormatter = eventDateFormatter;
    }
}
