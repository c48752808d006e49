/*
 * Supplies the nested FileImpl type of MyTicketsCache, built from a tickets file manager and a
 * kotlinx.serialization Json instance. Both are resolved from their providers on each get() call.
 */
package com.galrotro.android.dayofevent.repository.mytickets;

import com.galrotro.android.dayofevent.repository.MyTicketsRepositoryFileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class MyTicketsCache_FileImpl_Factory implements Factory<MyTicketsCache.FileImpl> {
  private final Provider<MyTicketsRepositoryFileManager> fileManagerProvider;

  private final Provider<Json> jsonProvider;

  public MyTicketsCache_FileImpl_Factory(Provider<MyTicketsRepositoryFileManager> fileManagerProvider,
      Provider<Json> jsonProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MyTicketsCache.FileImpl get() {
    return newInstance(fileManagerProvider.get(), jsonProvider.get());
  }

  public static MyTicketsCache_FileImpl_Factory create(
      Provider<MyTicketsRepositoryFileManager> fileManagerProvider, Provider<Json> jsonProvider) {
    return new MyTicketsCache_FileImpl_Factory(fileManagerProvider, jsonProvider);
  }

  public static MyTicketsCache.FileImpl newInstance(MyTicketsRepositoryFileManager fileManager,
      Json json) {
    // This factory's type is the nested FileImpl, not MyTicketsCache itself. It produces the
    // concrete class rather than the MyTicketsCache type that MyTicketsRepositoryImpl_Factory asks
    // for.
    return new MyTicketsCache.FileImpl(fileManager, json);
  }
}
