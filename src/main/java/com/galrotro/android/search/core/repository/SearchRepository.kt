/*
 * Declares a suspending search that returns either an API failure or a results response.
 */
package com.galrotro.android.search.core.repository

import arrow.core.Either
import com.galrotro.android.search.core.model.ApiSearchResultsResponse
import com.galrotro.android.search.core.model.SearchType
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain

interface SearchRepository {
  /**
   * Unlike the per-category lookups, the caller passes the set of SearchType values as the last
   * parameter.
   */
  suspend fun getSearchResults(
    query: String,
    advertisingId: String,
    androidId: String,
    lat: Double?,
    lon: Double?,
    geoIp: Boolean,
    perPage: Int,
    page: Int,
    isUserInput: Boolean,
    types: Set<SearchType>
  ): Either<GalroTroApiFailureDomain.Failure, ApiSearchResultsResponse>
}
