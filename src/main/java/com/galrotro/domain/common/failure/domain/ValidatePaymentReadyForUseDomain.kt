/*
 * Declares a failure domain whose sealed Failure holds one stateless singleton per reason;
 * SingleUsePaymentMethodRetrievalDomain wraps any of them as NotReadyForUse.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

public interface ValidatePaymentReadyForUseDomain : FailureDomain<ValidatePaymentReadyForUseDomain.Failure> {
    public override val failure: Failure

    /**
     * Because the class is sealed, a when over Failure can cover all four objects without an else
     * branch.
     */
    public sealed class Failure : DomainFailure() {
        public object MissingCardType : Failure()
        public object MissingCardholderName : Failure()
        public object MissingLastFour : Failure()
        public object NotYetVaulted : Failure()
    }
}
