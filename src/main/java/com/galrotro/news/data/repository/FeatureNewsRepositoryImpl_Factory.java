/*
 * Builds FeatureNewsRepositoryImpl for Dagger, pairing a FeatureNewsChannelSet with a
 * CrashReporter, each taken from its own provider. The factory holds the providers given to
 * create, and get asks each for a value and newInstance passes them to the repository constructor
 * in that order.
 */
package com.galrotro.news.data.repository;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.domain.common.constraint.FeatureNewsChannelSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureNewsRepositoryImpl_Factory implements Factory<FeatureNewsRepositoryImpl> {
  private final Provider<FeatureNewsChannelSet> channelIdsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public FeatureNewsRepositoryImpl_Factory(Provider<FeatureNewsChannelSet> channelIdsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.channelIdsProvider = channelIdsProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public FeatureNewsRepositoryImpl get() {
    // This factory keeps no instance: every get call reads both providers again and constructs a
    // distinct repository.
    return newInstance(channelIdsProvider.get(), crashReporterProvider.get());
  }

  public static FeatureNewsRepositoryImpl_Factory create(
      Provider<FeatureNewsChannelSet> channelIdsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new FeatureNewsRepositoryImpl_Factory(channelIdsProvider, crashReporterProvider);
  }

  public static FeatureNewsRepositoryImpl newInstance(FeatureNewsChannelSet channelIds,
      CrashReporter crashReporter) {
    return new FeatureNewsRepositoryImpl(channelIds, crashReporter);
  }
}
