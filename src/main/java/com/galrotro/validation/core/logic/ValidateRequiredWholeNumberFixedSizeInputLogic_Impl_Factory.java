/*
 * Builds the composite ValidateRequiredWholeNumberFixedSizeInputLogic.Impl from three smaller
 * validators: fixed-size, required and whole-number. Each validator sits behind its own Provider.
 * get resolves them in that order and passes them to newInstance, which calls the Impl
 * constructor. This factory holds providers, unlike the factories of the three single validators,
 * so create returns a new factory each time and not a shared one.
 */
package com.galrotro.validation.core.logic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateRequiredWholeNumberFixedSizeInputLogic_Impl_Factory implements Factory<ValidateRequiredWholeNumberFixedSizeInputLogic.Impl> {
  private final Provider<ValidateFixedSizeInputLogic> validateFixedSizeInputProvider;

  private final Provider<ValidateRequiredInputLogic> validateRequiredInputProvider;

  private final Provider<ValidateWholeNumberInputLogic> validateWholeNumberInputProvider;

  public ValidateRequiredWholeNumberFixedSizeInputLogic_Impl_Factory(
      Provider<ValidateFixedSizeInputLogic> validateFixedSizeInputProvider,
      Provider<ValidateRequiredInputLogic> validateRequiredInputProvider,
      Provider<ValidateWholeNumberInputLogic> validateWholeNumberInputProvider) {
    this.validateFixedSizeInputProvider = validateFixedSizeInputProvider;
    this.validateRequiredInputProvider = validateRequiredInputProvider;
    this.validateWholeNumberInputProvider = validateWholeNumberInputProvider;
  }

  @Override
  public ValidateRequiredWholeNumberFixedSizeInputLogic.Impl get() {
    // Each get resolves all three validators anew, and whether the parts are shared between
    // composites depends only on what those providers return.
    return newInstance(validateFixedSizeInputProvider.get(), validateRequiredInputProvider.get(), validateWholeNumberInputProvider.get());
  }

  public static ValidateRequiredWholeNumberFixedSizeInputLogic_Impl_Factory create(
      Provider<ValidateFixedSizeInputLogic> validateFixedSizeInputProvider,
      Provider<ValidateRequiredInputLogic> validateRequiredInputProvider,
      Provider<ValidateWholeNumberInputLogic> validateWholeNumberInputProvider) {
    return new ValidateRequiredWholeNumberFixedSizeInputLogic_Impl_Factory(validateFixedSizeInputProvider, validateRequiredInputProvider, validateWholeNumberInputProvider);
  }

  public static ValidateRequiredWholeNumberFixedSizeInputLogic.Impl newInstance(
      ValidateFixedSizeInputLogic validateFixedSizeInput,
      ValidateRequiredInputLogic validateRequiredInput,
      ValidateWholeNumberInputLogic validateWholeNumberInput) {
    // The constructor order is fixed-size, required, whole-number. The three parameter types are
    // distinct, so a swapped argument fails to compile.
    return new ValidateRequiredWholeNumberFixedSizeInputLogic.Impl(validateFixedSizeInput, validateRequiredInput, validateWholeNumberInput);
  }
}
