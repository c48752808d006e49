/*
 * Declares the failures of the location domain; LocationNotAvailable is its one case and carries
 * no data.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

interface LocationFailureDomain : FailureDomain<LocationFailureDomain.Failure> {
    sealed class Failure : DomainFailure() {
        object LocationNotAvailable: Failure()
    }
}
