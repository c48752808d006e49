/*
 * Injects a CrashReporter into an EventTicketsBackgroundCustomTicketsView: the constructor keeps
 * the provider, and each injectMembers call takes one value from it and passes it to the static
 * injectCrashReporter, which assigns the view's field.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsBackgroundCustomTicketsView_MembersInjector implements MembersInjector<EventTicketsBackgroundCustomTicketsView> {
  private final Provider<CrashReporter> crashReporterProvider;

  public EventTicketsBackgroundCustomTicketsView_MembersInjector(
      Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<EventTicketsBackgroundCustomTicketsView> create(
      Provider<CrashReporter> crashReporterProvider) {
    return new EventTicketsBackgroundCustomTicketsView_MembersInjector(crashReporterProvider);
  }

  @Override
  public void injectMembers(EventTicketsBackgroundCustomTicketsView instance) {
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static void injectCrashReporter(EventTicketsBackgroundCustomTicketsView instance,
      CrashReporter crashReporter) {
    // Direct field assignment means crashReporter must be reachable from this package.
    instance.crashReporter = crashReporter;
  }
}
