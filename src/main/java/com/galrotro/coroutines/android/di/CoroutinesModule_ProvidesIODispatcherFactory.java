/*
 * Hands Dagger the IODispatcher that CoroutinesModule.providesIODispatcher() returns, calling that
 * method again on each get(). The only state is the module reference set at construction.
 */
package com.galrotro.coroutines.android.di;

import com.galrotro.coroutines.core.IODispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesIODispatcherFactory implements Factory<IODispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesIODispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public IODispatcher get() {
    return providesIODispatcher(module);
  }

  public static CoroutinesModule_ProvidesIODispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesIODispatcherFactory(module);
  }

  public static IODispatcher providesIODispatcher(CoroutinesModule instance) {
    // Throws if the module returns null, so get() never yields a null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesIODispatcher());
  }
}
