/*
 * Dagger members injector that sets the crashReporter field of a
 * MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView. The provider is stored when the injector
 * is constructed and is asked for a value once per injectMembers call.
 */
package com.galrotro.mytickets.legacy.view;

import com.galrotro.android.contract.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector implements MembersInjector<MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView> {

  private final Provider<CrashReporter> crashReporterProvider;

  public MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector(
      Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView> create(
      Provider<CrashReporter> crashReporterProvider) {
    return new MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector(crashReporterProvider);
  }

  @Override
  public void injectMembers(MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView instance) {
    // The value is fetched at injection time. The static injectCrashReporter writes the field
    // directly, so a caller already holding a CrashReporter can skip the provider.
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static void injectCrashReporter(
      MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
