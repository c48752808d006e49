/*
 * Creates GalroTroNavHostFragment through its no-argument constructor for Dagger. create returns a
 * single lazily built factory kept in InstanceHolder, and every get yields a new fragment.
 */
package com.galrotro.navigation.view;

import dagger.internal.Factory;

public final class GalroTroNavHostFragment_Factory implements Factory<GalroTroNavHostFragment> {
  @Override
  public GalroTroNavHostFragment get() {
    return newInstance();
  }

  public static GalroTroNavHostFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalroTroNavHostFragment newInstance() {
    return new GalroTroNavHostFragment();
  }

  private static final class InstanceHolder {
    private static final GalroTroNavHostFragment_Factory INSTANCE = new GalroTroNavHostFragment_Factory();
  }
}
