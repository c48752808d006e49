/*
 * Defines every message the bulk ticket sale flow can receive as one sealed hierarchy, so a when
 * over BulkTicketSaleMessage can be checked for exhaustiveness. Messages are of two kinds. Results
 * of data calls come as a success carrying a response type or a failure carrying a
 * GalroTroRestrictedApiFailureDomain.Failure. User or screen actions carry only what the action
 * needs, most often an eventIndex. Nested sealed classes group messages by stage, but some types
 * declared inside a group extend BulkTicketSaleMessage directly, so matching a group does not
 * match everything nested in it.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkGetPrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPricesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.BulkUserListingsResponse
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

sealed class BulkTicketSaleMessage {
    // region Session
    data class SessionInitialized(val response: BulkGetPrelistSessionResponse) : BulkTicketSaleMessage()
    /**
     * Failure counterpart of SessionInitialized, carrying the domain failure in place of a
     * BulkGetPrelistSessionResponse.
     */
    data class FailedToInitializeSession(val failure: GalroTroRestrictedApiFailureDomain.Failure) : BulkTicketSaleMessage()

    /**
     * eventIndex is a plain Int with no range check here, so whatever handles it must bound it
     * against the events it holds; the same holds for every eventIndex below.
     */
    data class EventShown(val eventIndex: Int) : BulkTicketSaleMessage()
    // endregion

    // region Summary
    sealed class Summary : BulkTicketSaleMessage() {
        /**
         * Load carries no fields; Loaded and FailedToLoad are the success and failure outcomes
         * paired with it.
         */
        data object Load : Summary()
        data class Loaded(val response: BulkPrelistSummaryResponse) : Summary()
        data class FailedToLoad(val failure: GalroTroRestrictedApiFailureDomain.Failure) : Summary()
        data object PartiesConfirmListingDialogShown : Summary()
        data object PartiesConfirmListingDialogDismissed : Summary()
        /**
         * displayValue arrives as a String, not a number, so any parsing or validation is left to
         * the handler.
         */
        data class PartiesConfirmListingDialogSubmit(val displayValue: String) : Summary()
        data class UserTappedAddOriginalPrice(
            val eventIndex: Int,
        ) : Summary()
        data object UserStartedIdentityVerification : Summary()
        data object UserStartedPayoutEntry : Summary()
        data object UserTappedListTickets : Summary()
        data class UserTappedEdit(val eventIndex: Int) : Summary()
    }

    data class PriceSheetShown(val eventIndex: Int) : BulkTicketSaleMessage()

    /**
     * Messages relating to opening and submitting the Edit Price sheet.
     */
    sealed class PricingSheet : BulkTicketSaleMessage() {

        sealed class Update : Preferences() {
            data class Success(
                val response: BulkPrelistPricesResponse,
            ) : Fetch()
            data class Failure(
                val failure: GalroTroRestrictedApiFailureDomain.Failure,
            ) : Fetch()
        }

        /**
         * price is nullable, so a handler must cover a null price as well as a number. Like
         * UserTappedNext, UserTappedPrevious and UserTappedDone, this extends
         * BulkTicketSaleMessage directly, so a branch on PricingSheet does not catch it;
         * UserTappedRetryAfterLoadFailure is the only PricingSheet subtype declared here.
         */
        data class UserEditedPrice(
            val price: Int?,
            val eventIndex: Int,
        ) : BulkTicketSaleMessage()

        data object UserTappedRetryAfterLoadFailure : PricingSheet()

        data class UserTappedNext(
            val eventIndex: Int,
        ) : BulkTicketSaleMessage()

        data class UserTappedPrevious(
            val eventIndex: Int,
        ) : BulkTicketSaleMessage()

        data class UserTappedDone(
            val eventIndex: Int,
        ) : BulkTicketSaleMessage()
    }

    data object UserTappedOriginalPricePaidTooltip : BulkTicketSaleMessage()

    /**
     * Identified by ticketGroupIndex rather than eventIndex, and the paid price is kept as text,
     * so conversion to an amount happens wherever this message is handled.
     */
    data class UserTappedSaveOriginalPriceButton(
        val ticketGroupIndex: Int,
        val originallyPaidPrice: String,
    ) : BulkTicketSaleMessage()

    // endregion

    // region Bottom Nav
    data object UserTappedAddEvents : BulkTicketSaleMessage()
    /**
     * Bottom navigation taps that concern one event carry its eventIndex; UserTappedAddEvents
     * carries none.
     */
    data class UserTappedSummary(val eventIndex: Int) : BulkTicketSaleMessage()
    data class UserTappedSimilarTickets(val eventIndex: Int) : BulkTicketSaleMessage()
    data class UserTappedEventInfo(val eventIndex: Int) : BulkTicketSaleMessage()
    // endregion

    // region Preferences
    data class UserTappedEditPreferences(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data class UserTappedEditPrice(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data object UserTappedSeatFeatureInfo : BulkTicketSaleMessage()

    data object UserTappedPreviewListing : BulkTicketSaleMessage()

    sealed class Preferences : BulkTicketSaleMessage() {
        sealed class Fetch : Preferences() {
            /**
             * Bundles prelistEvents with the preferences response, so a handler receives both in
             * one message.
             */
            data class Success(
                val prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
                val response: BulkPrelistPreferencesResponse,
            ) : Fetch()
            data class Failure(
                val failure: GalroTroRestrictedApiFailureDomain.Failure,
            ) : Fetch()
        }

        data object Shown : Preferences()

        data class OnUserNavigatedToPreferenceSection(
            val preferenceSection: TsmEnumSellItemItemType,
        ) : Preferences()
        /**
         * Unlike its neighbours, this extends BulkTicketSaleMessage directly, so a branch on
         * Preferences does not match it.
         */
        data class OnUserExitedPreferenceSection(
            val pageType: TsmEnumSellPreferencePageType,
        ) : BulkTicketSaleMessage()

        data class UserSelectedSplits(
            val splitOption: BulkSplitOption,
        ) : Preferences()

        data class UserSelectedSeats(
            val seatSelectionTicketPositionIds: BulkSeatSelectionTicketPositionIds,
        ) : Preferences()

        data class UserSelectedQuantity(val quantity: Int) : Preferences()
        data class UserSelectedPayout(val payoutMethodType: PrelistPayoutMethodType) : Preferences()
    }
    // endregion

    data object UserNavigatedBack : BulkTicketSaleMessage()

    // region Pending
    sealed class Pending : BulkTicketSaleMessage() {
        /**
         * Pending and Results each declare ListingsInitialized, FailedToInitializeListings and
         * ListingsStatusUpdated, so outside code must qualify these names; the Pending versions
         * carry no bulkListingId, and Pending.ListingsInitialized takes a BulkUserListingsResponse
         * rather than a BulkGetUserListingsResponse.
         */
        data class ListingsInitialized(val response: BulkUserListingsResponse) : Pending()
        data class FailedToInitializeListings(val failure: GalroTroRestrictedApiFailureDomain.Failure) : Pending()
        data class ListingsStatusUpdated(val response: BulkGetUserListingStatusesResponse) : Pending()
        /**
         * PollingComplete and Results.RetryPollingComplete both wrap a BulkListingPollingResult;
         * the wrapper type, not the result, tells which stage it belongs to.
         */
        data class PollingComplete(val result: BulkListingPollingResult) : Pending()
        data object RefreshListingStatus : Pending()
    }
    // endregion

    // region Results
    sealed class Results : BulkTicketSaleMessage() {
        /**
         * bulkListingId is nullable here and in ListingsStatusUpdated, so handlers must accept a
         * response without an id.
         */
        data class ListingsInitialized(
            val response: BulkGetUserListingsResponse,
            val bulkListingId: String?,
        ) : Results()

        data class FailedToInitializeListings(val failure: GalroTroRestrictedApiFailureDomain.Failure) : Results()
        data class ListingsStatusUpdated(
            val response: BulkGetUserListingStatusesResponse,
            val bulkListingId: String?,
        ) : Results()

        data class RetryPollingComplete(val result: BulkListingPollingResult) : Results()

        data object UserTappedFinishListing : Results()
        data object UserTappedRetry : Results()
        data object UserTappedViewFaq : Results()
    }
    // endregion

    /**
     * Tracks dismissal of a bottom sheet
     */
    data object OnBottomSheetDismissed : BulkTicketSaleMessage()

    /**
     * Tracks user exiting the Bulk Sale flow
     */
    data class OnUserExited(val eventIndex: Int) : BulkTicketSaleMessage()
}
