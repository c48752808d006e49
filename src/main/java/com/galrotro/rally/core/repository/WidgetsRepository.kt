/*
 * Fetches widgets for an event by numeric id and reports errors as the Left side of an Either.
 */
package com.galrotro.rally.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.widgets.WidgetsResponse

interface WidgetsRepository {
    suspend fun getWidgetsByEventId(
        id: Long
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, WidgetsResponse>
}
