/*
 * Dagger members injector that sets the crashReporter field of an
 * EventTicketsLargeCardBackgroundView. injectMembers reads the provider once per call and passes
 * the value to the static injectCrashReporter, which can also be called directly with a ready
 * value.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsLargeCardBackgroundView_MembersInjector implements MembersInjector<EventTicketsLargeCardBackgroundView> {
  private final Provider<CrashReporter> crashReporterProvider;

  public EventTicketsLargeCardBackgroundView_MembersInjector(
      Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<EventTicketsLargeCardBackgroundView> create(
      Provider<CrashReporter> crashReporterProvider) {
    return new EventTicketsLargeCardBackgroundView_MembersInjector(crashReporterProvider);
  }

  @Override
  public void injectMembers(EventTicketsLargeCardBackgroundView instance) {
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static void injectCrashReporter(EventTicketsLargeCardBackgroundView instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
