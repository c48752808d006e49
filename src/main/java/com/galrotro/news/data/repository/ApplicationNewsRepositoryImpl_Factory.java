/*
 * Constructs ApplicationNewsRepositoryImpl for Dagger from two providers, one for the
 * ApplicationNewsChannelSet and one for the CrashReporter. create stores both providers, and get
 * resolves them and passes the results to newInstance, which calls the repository constructor with
 * the channel set first and the crash reporter second.
 */
package com.galrotro.news.data.repository;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationNewsRepositoryImpl_Factory implements Factory<ApplicationNewsRepositoryImpl> {
  private final Provider<ApplicationNewsChannelSet> channelIdsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public ApplicationNewsRepositoryImpl_Factory(
      Provider<ApplicationNewsChannelSet> channelIdsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.channelIdsProvider = channelIdsProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public ApplicationNewsRepositoryImpl get() {
    // Both providers are resolved anew on each get, and each call builds a separate repository.
    return newInstance(channelIdsProvider.get(), crashReporterProvider.get());
  }

  public static ApplicationNewsRepositoryImpl_Factory create(
      Provider<ApplicationNewsChannelSet> channelIdsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new ApplicationNewsRepositoryImpl_Factory(channelIdsProvider, crashReporterProvider);
  }

  public static ApplicationNewsRepositoryImpl newInstance(ApplicationNewsChannelSet channelIds,
      CrashReporter crashReporter) {
    return new ApplicationNewsRepositoryImpl(channelIds, crashReporter);
  }
}
