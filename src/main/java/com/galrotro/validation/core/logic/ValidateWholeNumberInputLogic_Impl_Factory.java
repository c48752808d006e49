/*
 * Makes ValidateWholeNumberInputLogic.Impl, which needs nothing injected, so get creates a new
 * Impl on every call.
 */
package com.galrotro.validation.core.logic;

import dagger.internal.Factory;

public final class ValidateWholeNumberInputLogic_Impl_Factory implements Factory<ValidateWholeNumberInputLogic.Impl> {
  @Override
  public ValidateWholeNumberInputLogic.Impl get() {
    return newInstance();
  }

  public static ValidateWholeNumberInputLogic_Impl_Factory create() {
    // Always returns the one factory held by InstanceHolder, so callers of create share it and no
    // new factory is allocated each time.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateWholeNumberInputLogic.Impl newInstance() {
    return new ValidateWholeNumberInputLogic.Impl();
  }

  private static final class InstanceHolder {
    private static final ValidateWholeNumberInputLogic_Impl_Factory INSTANCE = new ValidateWholeNumberInputLogic_Impl_Factory();
  }
}
