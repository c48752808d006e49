/*
 * Dagger factory for ValidatePaymentMethodForUseLogic.Composite, which needs no dependencies; get
 * and newInstance each build a new Composite, while create always hands back the one shared
 * factory.
 */
package com.galrotro.android.payment.logic;

import dagger.internal.Factory;

public final class ValidatePaymentMethodForUseLogic_Composite_Factory implements Factory<ValidatePaymentMethodForUseLogic.Composite> {
    @Override
    public ValidatePaymentMethodForUseLogic.Composite get() {
        return newInstance();
    }

    public static ValidatePaymentMethodForUseLogic_Composite_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValidatePaymentMethodForUseLogic.Composite newInstance() {
        return new ValidatePaymentMethodForUseLogic.Composite();
    }

    /**
     * The holder class creates the shared factory only when create is first called, relying on
     * class initialization to make it exactly once.
     */
    private static final class InstanceHolder {
        private static final ValidatePaymentMethodForUseLogic_Composite_Factory INSTANCE = new ValidatePaymentMethodForUseLogic_Composite_Factory();

        private InstanceHolder() {
        }
    }
}
