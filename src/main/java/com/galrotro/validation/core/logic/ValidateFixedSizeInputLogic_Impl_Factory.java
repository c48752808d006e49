/*
 * Builds ValidateFixedSizeInputLogic.Impl, which takes no dependencies, so every get makes a new
 * Impl while create always returns the one shared factory.
 */
package com.galrotro.validation.core.logic;

import dagger.internal.Factory;

public final class ValidateFixedSizeInputLogic_Impl_Factory implements Factory<ValidateFixedSizeInputLogic.Impl> {
  @Override
  public ValidateFixedSizeInputLogic.Impl get() {
    return newInstance();
  }

  public static ValidateFixedSizeInputLogic_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateFixedSizeInputLogic.Impl newInstance() {
    return new ValidateFixedSizeInputLogic.Impl();
  }

  /**
   * The JVM initializes this holder class once, on first access, so INSTANCE is built lazily and
   * create needs no locking.
   */
  private static final class InstanceHolder {
    private static final ValidateFixedSizeInputLogic_Impl_Factory INSTANCE = new ValidateFixedSizeInputLogic_Impl_Factory();
  }
}
