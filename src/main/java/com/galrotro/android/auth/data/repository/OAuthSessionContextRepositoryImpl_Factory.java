/*
 * Builds OAuthSessionContextRepositoryImpl objects for Dagger: get takes an
 * OAuthSessionContextDataStore from the stored provider and passes it to newInstance, which wraps
 * it in a new repository.
 */
package com.galrotro.android.auth.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthSessionContextRepositoryImpl_Factory implements Factory<OAuthSessionContextRepositoryImpl> {
  private final Provider<OAuthSessionContextDataStore> dataStoreProvider;

  public OAuthSessionContextRepositoryImpl_Factory(
      Provider<OAuthSessionContextDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OAuthSessionContextRepositoryImpl get() {
    // A data store is requested on every get, so whether repositories share stored session context
    // depends on that provider's scope.
    return newInstance(dataStoreProvider.get());
  }

  public static OAuthSessionContextRepositoryImpl_Factory create(
      Provider<OAuthSessionContextDataStore> dataStoreProvider) {
    return new OAuthSessionContextRepositoryImpl_Factory(dataStoreProvider);
  }

  public static OAuthSessionContextRepositoryImpl newInstance(
      OAuthSessionContextDataStore dataStore) {
    return new OAuthSessionContextRepositoryImpl(dataStore);
  }
}
