/*
 * Makes ValidateRequiredInputLogic.Impl with no injected inputs. get creates a new Impl on each
 * call, and create hands out one shared factory.
 */
package com.galrotro.validation.core.logic;

import dagger.internal.Factory;

public final class ValidateRequiredInputLogic_Impl_Factory implements Factory<ValidateRequiredInputLogic.Impl> {
  @Override
  public ValidateRequiredInputLogic.Impl get() {
    return newInstance();
  }

  public static ValidateRequiredInputLogic_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateRequiredInputLogic.Impl newInstance() {
    return new ValidateRequiredInputLogic.Impl();
  }

  /**
   * INSTANCE is created when this nested class is first touched through create, and the JVM
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final ValidateRequiredInputLogic_Impl_Factory INSTANCE = new ValidateRequiredInputLogic_Impl_Factory();
  }
}
