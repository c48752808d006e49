/*
 * Declares a suspending lookup for performer search results that returns either an API failure or
 * a results response.
 */
package com.galrotro.android.search.core.repository

import arrow.core.Either
import com.galrotro.android.search.core.model.ApiSearchResultsResponse
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain

interface PerformerSearchRepository {
  /**
   * Takes the same parameters in the same order as the event search.
   */
  suspend fun getPerformerSearchResults(
    query: String,
    advertisingId: String,
    androidId: String,
    lat: Double?,
    lon: Double?,
    geoIp: Boolean,
    perPage: Int,
    page: Int,
    isUserInput: Boolean,
  ): Either<GalroTroApiFailureDomain.Failure, ApiSearchResultsResponse>
}
