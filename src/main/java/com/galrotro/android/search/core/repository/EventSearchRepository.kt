/*
 * Declares a suspending lookup for event search results that returns either an API failure or a
 * results response.
 */
package com.galrotro.android.search.core.repository

import arrow.core.Either
import com.galrotro.android.search.core.model.ApiSearchResultsResponse
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain

interface EventSearchRepository {
  /**
   * Location is optional because latitude and longitude are nullable.
   */
  suspend fun getEventSearchResults(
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
