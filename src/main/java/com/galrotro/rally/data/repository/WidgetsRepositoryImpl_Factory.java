/*
 * Builds WidgetsRepositoryImpl for Dagger from three providers: an API, a failure mapper and an IO
 * dispatcher. create() wraps the providers, and get() resolves them and forwards to newInstance.
 * newInstance can also be called directly with ready values.
 */
package com.galrotro.rally.data.repository;

import com.galrotro.coroutines.core.IODispatcher;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.rally.data.api.WidgetsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetsRepositoryImpl_Factory implements Factory<WidgetsRepositoryImpl> {
  private final Provider<WidgetsApi> widgetsApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  private final Provider<IODispatcher> ioDispatcherProvider;

  public WidgetsRepositoryImpl_Factory(Provider<WidgetsApi> widgetsApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    this.widgetsApiProvider = widgetsApiProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WidgetsRepositoryImpl get() {
    // Arguments are resolved in constructor order, and each call yields a new repository because
    // nothing is stored beyond the providers.
    return newInstance(widgetsApiProvider.get(), errorMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static WidgetsRepositoryImpl_Factory create(Provider<WidgetsApi> widgetsApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    return new WidgetsRepositoryImpl_Factory(widgetsApiProvider, errorMapperProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the repository without a
   * Factory or any providers.
   */
  public static WidgetsRepositoryImpl newInstance(WidgetsApi widgetsApi,
      GalroTroRestrictedApiFailureMapper errorMapper, IODispatcher ioDispatcher) {
    return new WidgetsRepositoryImpl(widgetsApi, errorMapper, ioDispatcher);
  }
}
