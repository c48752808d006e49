/*
 * Supplies the NoParallelismComputationDispatcher that CoroutinesModule builds, for Dagger to
 * inject. The module passed to create() or the constructor is kept for the factory's lifetime.
 * Each get() routes through the static providesNoParallelismComputationDispatcher helper, so the
 * module method runs once per call, with no caching in this class.
 */
package com.galrotro.coroutines.android.di;

import com.galrotro.coroutines.core.NoParallelismComputationDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory implements Factory<NoParallelismComputationDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory(
      CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public NoParallelismComputationDispatcher get() {
    return providesNoParallelismComputationDispatcher(module);
  }

  public static CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory(module);
  }

  public static NoParallelismComputationDispatcher providesNoParallelismComputationDispatcher(
      CoroutinesModule instance) {
    // Rejects a null return with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesNoParallelismComputationDispatcher());
  }
}
