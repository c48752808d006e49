/*
 * Binds the ValidatePaymentMethodForUseLogic interface to its Composite implementation, so
 * injecting the interface yields the Composite.
 */
package com.galrotro.android.payment.di

import com.galrotro.android.payment.logic.ValidatePaymentMethodForUseLogic
import dagger.Binds
import dagger.Module

@Module
abstract class GalroTroPaymentsCoreModule {

    @Binds
    abstract fun bindsValidatePaymentMethodForUseLogic(
        composite: ValidatePaymentMethodForUseLogic.Composite,
    ): ValidatePaymentMethodForUseLogic
}
