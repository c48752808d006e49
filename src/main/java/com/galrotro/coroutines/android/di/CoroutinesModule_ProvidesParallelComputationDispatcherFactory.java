/*
 * Gives Dagger the ParallelComputationDispatcher from
 * CoroutinesModule.providesParallelComputationDispatcher(). The factory holds only the module.
 * get() and the public static helper end in the same module call, so calling the helper directly
 * with a module instance gives the same checked result as get().
 */
package com.galrotro.coroutines.android.di;

import com.galrotro.coroutines.core.ParallelComputationDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesParallelComputationDispatcherFactory implements Factory<ParallelComputationDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesParallelComputationDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public ParallelComputationDispatcher get() {
    return providesParallelComputationDispatcher(module);
  }

  public static CoroutinesModule_ProvidesParallelComputationDispatcherFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesParallelComputationDispatcherFactory(module);
  }

  public static ParallelComputationDispatcher providesParallelComputationDispatcher(
      CoroutinesModule instance) {
    // Throws when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providesParallelComputationDispatcher());
  }
}
