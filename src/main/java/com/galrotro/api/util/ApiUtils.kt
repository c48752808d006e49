package com.galrotro.api.util

import com.galrotro.api.model.response.GalroTroResponse
import com.galrotro.api.model.response.meta.PaginatedMeta
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorClass
import com.galrotro.domain.common.model.error.ErrorCode

@PublishedApi
internal object ApiUtils {

    /**
     * You need a way for the consumer to know what page to provide for subsequent queries.
     * This will check the meta object to verify we have a new page to reach
     * for and that we can continue loading them. This is a helper method to find the
     * new page we should ask for
     */
    fun getNextPageFromPaginatedResponses(responses: List<GalroTroResponse<PaginatedMeta>>): Int? {
        // Pages are 1-based and each fetched response is one page, so the next page is one past
        // the count already loaded.
        val nextPage = responses.size + 1

        // With nothing loaded yet, page 1 is requested without any meta to check.
        if (responses.isEmpty()) {
            return nextPage
        }

        val lastResponse = responses.last()

        // An empty result set has no further pages; this also keeps a zero total from reaching the
        // division below.
        if (lastResponse.meta.total == 0) {
            return null
        }

        // Ceiling division of total by perPage, e.g. total 45 with perPage 20 gives 3 pages. A
        // perPage of zero would throw here.
        val pageCount: Int = if (lastResponse.meta.total % lastResponse.meta.perPage == 0) {
            lastResponse.meta.total / lastResponse.meta.perPage
        } else {
            (lastResponse.meta.total / lastResponse.meta.perPage) + 1
        }

        // Returning null signals the consumer that every page has been loaded.
        if (pageCount < nextPage) {
            return null
        }

        return nextPage
    }

    fun <E: ApiErrorClass> containsInvalidAccessToken(errors: List<E>?): Boolean {
        // A null or empty error list never counts as an invalid token.
        if (errors.isNullOrEmpty()) return false
        return errors.any { it.errorCode == ErrorCode.INVALID_ACCESS_TOKEN }
    }

    fun getDisplayMessage(apiError: ApiError?): String {
        if (apiError == null) return ""
        // The short message is preferred, then the plain message, then the verbose one; empty
        // strings are skipped like nulls.
        return when {
            !apiError.shortMessageOrMessageIfEmpty.isNullOrEmpty() -> {
                apiError.shortMessageOrMessageIfEmpty!!
            }
            !apiError.message.isNullOrEmpty() -> {
                apiError.message!!
            }
            !apiError.verboseMessageOrMessageIfEmpty.isNullOrEmpty() -> {
                apiError.verboseMessageOrMessageIfEmpty!!
            }
            else -> ""
        }
    }
}
