/*
 * Supplies LegacyWidgetsApiImpl to Dagger by wrapping a WidgetsRepository provider: create only
 * stores that provider, get reads it and hands the repository to newInstance, and newInstance runs
 * the constructor.
 */
package com.galrotro.android.dayofevent.repository.widgets;

import com.galrotro.rally.core.repository.WidgetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyWidgetsApiImpl_Factory implements Factory<LegacyWidgetsApiImpl> {
  private final Provider<WidgetsRepository> repositoryProvider;

  public LegacyWidgetsApiImpl_Factory(Provider<WidgetsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegacyWidgetsApiImpl get() {
    // A new LegacyWidgetsApiImpl is built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static LegacyWidgetsApiImpl_Factory create(Provider<WidgetsRepository> repositoryProvider) {
    return new LegacyWidgetsApiImpl_Factory(repositoryProvider);
  }

  public static LegacyWidgetsApiImpl newInstance(WidgetsRepository repository) {
    return new LegacyWidgetsApiImpl(repository);
  }
}
