/*
 * Implements WidgetsRepository by calling WidgetsApi on the injected IO dispatcher and turning the
 * outcome into an Either instead of letting exceptions escape.
 */
package com.galrotro.rally.data.repository

import arrow.core.Either
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.core.repository.WidgetsRepository
import com.galrotro.rally.data.api.WidgetsApi
import javax.inject.Inject
import kotlinx.coroutines.withContext

class WidgetsRepositoryImpl @Inject constructor(
    private val widgetsApi: WidgetsApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper,
    private val ioDispatcher: IODispatcher
) : WidgetsRepository {
    override suspend fun getWidgetsByEventId(id: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, WidgetsResponse> =
        withContext(ioDispatcher) {
            // Any throwable from the call, whether from the network or from parsing, goes through
            // errorMapper and comes back as Left, and a successful response becomes Right.
            runCatching {
                // Every request sends venuenext_version=2.
                widgetsApi.fetchWidgets(eventId = id, venueNextVersion = "2")
            }
                .fold({ Either.right(it) }, { Either.left(errorMapper.mapFromThrowable(it)) })
        }
}
