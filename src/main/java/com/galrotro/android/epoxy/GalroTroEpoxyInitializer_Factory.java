/*
 * Supplies GalroTroEpoxyInitializer objects for Dagger with no dependencies: create() returns one
 * shared factory, and each get() call builds a fresh initializer.
 */
package com.galrotro.android.epoxy;

import dagger.internal.Factory;

public final class GalroTroEpoxyInitializer_Factory implements Factory<GalroTroEpoxyInitializer> {
  @Override
  public GalroTroEpoxyInitializer get() {
    return newInstance();
  }

  public static GalroTroEpoxyInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalroTroEpoxyInitializer newInstance() {
    return new GalroTroEpoxyInitializer();
  }

  /**
   * The nested holder defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GalroTroEpoxyInitializer_Factory INSTANCE = new GalroTroEpoxyInitializer_Factory();
  }
}
