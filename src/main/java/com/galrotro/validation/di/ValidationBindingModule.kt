/*
 * Binds each validation interface to its nested Impl class for Dagger. The module is contributed
 * by Anvil to FeatureScope, so any class in that scope that injects one of these interfaces
 * receives the matching Impl. The composite validator's Impl depends on the other three
 * interfaces, which resolve through these same bindings.
 */
package com.galrotro.validation.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.validation.core.logic.ValidateFixedSizeInputLogic
import com.galrotro.validation.core.logic.ValidateRequiredInputLogic
import com.galrotro.validation.core.logic.ValidateRequiredWholeNumberFixedSizeInputLogic
import com.galrotro.validation.core.logic.ValidateWholeNumberInputLogic
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
public abstract class ValidationBindingModule {
  @Binds
  public abstract fun bindFixedSizeInputLogic(
    logic: ValidateFixedSizeInputLogic.Impl
  ): ValidateFixedSizeInputLogic

  @Binds
  public abstract fun bindRequiredInputLogic(
    logic: ValidateRequiredInputLogic.Impl
  ): ValidateRequiredInputLogic

  @Binds
  public abstract fun bindWholeNumberFixedSizeInputLogic(
    logic: ValidateRequiredWholeNumberFixedSizeInputLogic.Impl
  ): ValidateRequiredWholeNumberFixedSizeInputLogic

  @Binds
  public abstract fun bindWholeNumberInputLogic(
    logic: ValidateWholeNumberInputLogic.Impl
  ): ValidateWholeNumberInputLogic
}
