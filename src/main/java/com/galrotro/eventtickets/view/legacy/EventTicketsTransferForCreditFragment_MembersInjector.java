/*
 * Fills the analytics field of an EventTicketsTransferForCreditFragment with an ActionTracker from
 * a Dagger Provider. create wraps the provider in a new injector. Each injectMembers call gets an
 * instance from the provider and hands it to the static injectAnalytics.
 */
package com.galrotro.eventtickets.view.legacy;

import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsTransferForCreditFragment_MembersInjector
    implements MembersInjector<EventTicketsTransferForCreditFragment> {
  private final Provider<ActionTracker> analyticsProvider;

  public EventTicketsTransferForCreditFragment_MembersInjector(
      Provider<ActionTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EventTicketsTransferForCreditFragment> create(
      Provider<ActionTracker> analyticsProvider) {
    return new EventTicketsTransferForCreditFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(EventTicketsTransferForCreditFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(EventTicketsTransferForCreditFragment instance,
      ActionTracker analytics) {
    // This assigns the field directly with no check, so a null tracker is stored as given.
    instance.analytics = analytics;
  }
}
