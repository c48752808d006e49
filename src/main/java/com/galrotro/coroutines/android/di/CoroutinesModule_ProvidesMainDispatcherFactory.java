/*
 * Hands Dagger the MainDispatcher from CoroutinesModule.providesMainDispatcher(). Every get() goes
 * through the static helper, which calls the stored module again instead of caching an earlier
 * result.
 */
package com.galrotro.coroutines.android.di;

import com.galrotro.coroutines.core.MainDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<MainDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesMainDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public MainDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainDispatcherFactory(module);
  }

  public static MainDispatcher providesMainDispatcher(CoroutinesModule instance) {
    // A null from the module raises an exception here instead of reaching the classes that inject
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
