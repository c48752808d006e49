/*
 * Adapts a bulk ticket sale API to the repository interface by turning each call's outcome into an
 * Either. Every method forwards its argument unchanged to the API method of the same name and
 * wraps the returned response in Right. If that call throws, the Throwable goes to the failure
 * mapper and its result is returned as Left. The class holds no state beyond its two injected
 * collaborators, so this code imposes no call order.
 */
package com.galrotro.android.bulkticketsale.listing.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository
import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetPrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPricesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkUserListingsRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsResponse
import javax.inject.Inject

/**
 * Both collaborators come in through this injected constructor, so a fake API or mapper can be
 * passed in directly.
 */
public class BulkTicketSaleRepositoryImpl @Inject constructor(
    private val bulkTicketSaleApi: BulkTicketSaleApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper,
) : BulkTicketSaleRepository {
    override suspend fun createPrelistSession(
        request: BulkCreatePrelistSessionRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkCreatePrelistSessionResponse> {
        // The try is an expression, so whichever branch completes gives the return value: Right
        // with the API response, or Left with the mapped failure.
        return try {
            bulkTicketSaleApi.createPrelistSession(request).right()
        } catch (throwable: Throwable) {
            // Catching Throwable rather than Exception sends errors as well as exceptions from the
            // API call through the mapper as a Failure.
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    /**
     * The id is passed as given, so an empty or unknown id is not checked here.
     */
    override suspend fun getPrelistSession(
        sessionId: String,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetPrelistSessionResponse> {
        return try {
            bulkTicketSaleApi.getPrelistSession(sessionId).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    override suspend fun setPrelistPreferences(
        request: BulkPrelistPreferencesRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistPreferencesResponse> {
        return try {
            bulkTicketSaleApi.setPrelistPreferences(request).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    /**
     * Takes the same BulkPrelistRequest type as buildPrelistSummary but calls a different API
     * method and returns a different response type.
     */
    override suspend fun setPrelistPrices(
        request: BulkPrelistRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistPricesResponse> {
        return try {
            bulkTicketSaleApi.setPrelistPrices(request).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    override suspend fun buildPrelistSummary(
        request: BulkPrelistRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistSummaryResponse> {
        return try {
            bulkTicketSaleApi.buildPrelistSummary(request).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    override suspend fun createListings(
        request: BulkUserListingsRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkUserListingsResponse> {
        return try {
            bulkTicketSaleApi.createListings(request).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    /**
     * Retries by one bulk listing id, while retryListing below takes individual listing ids; both
     * return the same response type.
     */
    override suspend fun retryBulkListings(
        bulkListingId: String,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingsResponse> {
        return try {
            bulkTicketSaleApi.retryBulkListings(bulkListingId).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    /**
     * The list goes to the API as is; an empty or duplicated list is not checked here.
     */
    override suspend fun retryListing(
        listingIds: List<String>,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingsResponse> {
        return try {
            bulkTicketSaleApi.retryListing(listingIds).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    override suspend fun getBulkListingStatuses(
        bulkListingId: String,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingStatusesResponse> {
        return try {
            bulkTicketSaleApi.getBulkListingStatuses(bulkListingId).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }

    /**
     * Same as getBulkListingStatuses but for a list of listing ids, with the same response type
     * and Right/Left handling.
     */
    override suspend fun getListingStatus(
        listingIds: List<String>,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingStatusesResponse> {
        return try {
            bulkTicketSaleApi.getListingStatus(listingIds).right()
        } catch (throwable: Throwable) {
            errorMapper.mapFromThrowable(throwable).left()
        }
    }
}
