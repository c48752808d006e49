/*
 * Contract for a store of past searches: callers observe the unexpired results, add one while
 * expired ones are trimmed, or delete one or all.
 */
package com.galrotro.android.db.history.search

import com.galrotro.android.db.history.SearchDTO
import com.galrotro.android.search.core.model.ApiSearchResult
import io.reactivex.Observable
import io.reactivex.Single

interface RecentSearchesDTOStore {
    /* Searches that haven't expired. */
    fun observeNonExpiredSearches(): Observable<List<SearchDTO<ApiSearchResult>>>

    /**
     * Accepts a SearchDTO of any result subtype.
     */
    fun addSearchResultAndTrimExpired(searchDTO: SearchDTO<out ApiSearchResult>): Observable<List<SearchDTO<ApiSearchResult>>>

    fun deleteSearchResult(searchDTO: SearchDTO<out ApiSearchResult>): Single<Int>
    fun deleteAllSearchResults(): Single<Int>
}
