/*
 * Supplies PartyObservationFailureMapper objects to Dagger; the mapper needs no dependencies, so
 * one shared factory serves all callers and each get builds a fresh mapper.
 */
package com.galrotro.parties.core.failure;

import dagger.internal.Factory;

public final class PartyObservationFailureMapper_Factory implements Factory<PartyObservationFailureMapper> {
  @Override
  public PartyObservationFailureMapper get() {
    return newInstance();
  }

  public static PartyObservationFailureMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyObservationFailureMapper newInstance() {
    return new PartyObservationFailureMapper();
  }

  /**
   * INSTANCE is created on first access by create, and the JVM runs this class's initialization
   * once.
   */
  private static final class InstanceHolder {
    private static final PartyObservationFailureMapper_Factory INSTANCE = new PartyObservationFailureMapper_Factory();
  }
}
