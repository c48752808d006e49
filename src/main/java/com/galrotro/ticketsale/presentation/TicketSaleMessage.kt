package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOption
import kotlinx.collections.immutable.ImmutableList

/**
 * Sealed root of every message here, so a when over TicketSaleMessage can list all cases without
 * an else branch; objects compare by identity and data classes by their fields.
 */
sealed class TicketSaleMessage {

    /**
     * Groups the three button-tap messages so that one is UserTappedButton check matches all of
     * them.
     */
    sealed class UserTappedButton : TicketSaleMessage() {

        object UserAttemptedToSaveListing : UserTappedButton()

        object UserStartedIdentityVerification : UserTappedButton()

        object UserStartedPayoutDataCollection : UserTappedButton()
    }

    /**
     * Groups the navigation messages; Close is the only one that carries a value.
     */
    sealed class Navigation : TicketSaleMessage() {

        /**
         * Close the sell flow, providing whether it has completed successfully
         */
        data class Close(val success: Boolean) : Navigation()

        /**
         * Navigate back to the previous screen
         */
        object Back : Navigation()

        /**
         * Navigates to the relevant event screen
         */
        object LaunchEventScreen : Navigation()
    }

    /**
     * Carries no data; the next two messages hold either a loaded PrelistInfo or a
     * GalroTroRestrictedApiFailureDomain.Failure.
     */
    object LoadPrelistInfo : TicketSaleMessage()
    data class PrelistInfoLoaded(val prelistInfo: PrelistInfo) : TicketSaleMessage()
    data class PrelistInfoFailedToLoad(val failure: GalroTroRestrictedApiFailureDomain.Failure) : TicketSaleMessage()

    object PrelistInfoUpdateStarted : TicketSaleMessage()
    /**
     * Holds a whole PrelistInfo rather than a partial change.
     */
    data class PrelistInfoUpdated(val prelistInfo: PrelistInfo) : TicketSaleMessage()

    data class ListingCreated(val response: MarketplaceListingResponse) : TicketSaleMessage()
    data class FailedToCreateListing(val failure: GalroTroRestrictedApiFailureDomain.Failure) : TicketSaleMessage()

    /**
     * Success carries no data here, unlike ListingCreated; only the failure message holds a value.
     */
    object ListingPriceUpdated : TicketSaleMessage()
    data class FailedToUpdateListingPrice(val failure: GalroTroRestrictedApiFailureDomain.Failure) :
        TicketSaleMessage()

    object PartiesConfirmationDismissed : TicketSaleMessage()

    data class UserChangedPayout(val payout: PrelistPayoutMethodType) : TicketSaleMessage()

    /**
     * ImmutableList equality is element by element and order matters, so ["A","B"] and ["B","A"]
     * make unequal messages.
     */
    data class UserChangedSeatSelection(val seatSelection: ImmutableList<String>) : TicketSaleMessage()

    /**
     * No range check is made here, so zero or negative quantities pass through unchanged.
     */
    data class UserChangedQuantity(val quantity: Int) : TicketSaleMessage()

    data class UserChangedSplitOption(val splitOption: SplitOption) : TicketSaleMessage()

    /**
     * Null is a value distinct from 0, and receivers must handle both.
     */
    data class UserChangedPrice(val price: Int?) : TicketSaleMessage()

    data class UserChangedPreviouslyPaidPrice(val previouslyPaidPrice: Int?) : TicketSaleMessage()
}
