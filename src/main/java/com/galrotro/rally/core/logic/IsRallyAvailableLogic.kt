/*
 * Declares a suspending check that takes a string id and returns either a failure or a Boolean,
 * and the Impl receives a WidgetsRepository through injection.
 */
package com.galrotro.rally.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.rally.core.repository.WidgetsRepository
import javax.inject.Inject

interface IsRallyAvailableLogic {
    suspend operator fun invoke(
        id: String
    ): Either<GalroTroApiFailureDomain.Failure, Boolean>

    class Impl @Inject constructor(
        private val repository: WidgetsRepository
    ) : IsRallyAvailableLogic {
        override suspend fun invoke(id: String): Either<GalroTroApiFailureDomain.Failure, Boolean> {
            TODO()
        }
    }
}
