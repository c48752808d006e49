/*
 * Holds the state of a bulk ticket sale screen as one immutable value per moment. Loading, Loaded
 * and Error are the three top-level states, and each carries the navigation arguments and which
 * bottom sheet is open. Loaded groups the per-event prelist entries, the quantity and payout
 * preferences, an asynchronous summary result, the progress of listing submission and the
 * disclaimer configuration. Pricing per event comes in two shapes that differ only in whether a
 * price must be present, so the type of an entry shows whether it can be summarised or listed.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.BulkDisclaimerConfig
import com.galrotro.domain.common.model.sales.BulkPreferencesTicketGroup
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkPricePerTicketMode
import com.galrotro.domain.common.model.sales.BulkSeatFeatures
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.PricingStrategyType
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Sealed, so a `when` over the model is exhaustive across Loading, Loaded and Error without an
 * else branch.
 */
sealed interface BulkTicketSaleModel {
    val args: BulkTicketSaleNavDestination.Args
    val bottomSheetState: BottomSheetState

    /**
     * Names the bottom sheet currently shown; HIDDEN means none is open.
     */
    enum class BottomSheetState {
        HIDDEN,
        PREFERENCES,
        SEAT_PERKS,
    }

    /**
     * The bottom sheet defaults to HIDDEN, so a new loading state opens with no sheet shown.
     */
    data class Loading(
        override val args: BulkTicketSaleNavDestination.Args,
        override val bottomSheetState: BottomSheetState = BottomSheetState.HIDDEN,
    ) : BulkTicketSaleModel

    /**
     * Unlike Loading and Error, this state has no default for bottomSheetState, so every
     * construction must choose one.
     */
    data class Loaded(
        override val args: BulkTicketSaleNavDestination.Args,
        override val bottomSheetState: BottomSheetState,
        val prelistEvents: List<PrelistEvent>,
        val preferences: Preferences,
        val summaryAsync: Async<BulkPrelistSummaryResponse, GalroTroRestrictedApiFailureDomain.Failure>,
        val listingsStatus: ListingsStatus,
        val disclaimerConfig: BulkDisclaimerConfig,
    ) : BulkTicketSaleModel {

        /**
         * Separates the limits and options offered for the sale (params) from what has been picked
         * so far (selections).
         */
        data class Preferences(
            val params: Params,
            val selections: Selections,
        ) {

            /**
             * Seat selections and split options are looked up by quantity, so a quantity with no
             * key yields null from the map rather than an empty list; ticket ids need both a
             * string key and an integer key to resolve.
             */
            data class Params(
                val minQuantity: Int,
                val maxQuantity: Int,
                val eligiblePayoutMethodTypes: List<PrelistPayoutMethodType>,
                val availableSeatSelectionsByQuantity: Map<Int, List<BulkSeatSelectionTicketPositionIds>>,
                val ticketIdsByGroupAndPosition: Map<String, Map<Int, String>>,
                val userMarketplaces: List<Marketplace>,
                val hasParty: Boolean,
                val splitOptionsByQuantity: Map<Int, List<BulkSplitOption>>,
                val seatSelectionEnabled: Boolean,
                val seatFeatures: BulkSeatFeatures,
            )

            /**
             * Whether a payout method has been chosen is encoded in the variant rather than in a
             * nullable field, so code holding a WithPayoutMethod can read the method without a
             * null check.
             */
            sealed interface Selections {
                val quantity: Int
                val splitOption: BulkSplitOption?
                val seatSelection: BulkSeatSelectionTicketPositionIds

                /** Which overall strategy will be applied to all listings */
                val pricingStrategyType: PricingStrategyType

                /**
                 * The selected payout method, or null while none has been chosen yet.
                 */
                fun payoutMethodType(): PrelistPayoutMethodType? {
                    // The `when` is exhaustive over the two variants, so adding a third Selections
                    // type makes this fail to compile until it is handled.
                    return when (this) {
                        is Initial -> null
                        is WithPayoutMethod -> payoutMethodType
                    }
                }

                /**
                 * Carries every selection except the payout method; payoutMethodType() returns
                 * null for it.
                 */
                data class Initial(
                    override val quantity: Int,
                    override val splitOption: BulkSplitOption?,
                    override val seatSelection: BulkSeatSelectionTicketPositionIds,
                    override val pricingStrategyType: PricingStrategyType,
                ) : Selections

                /**
                 * Same fields as Initial plus a non-null payout method.
                 */
                data class WithPayoutMethod(
                    override val quantity: Int,
                    override val splitOption: BulkSplitOption?,
                    override val seatSelection: BulkSeatSelectionTicketPositionIds,
                    override val pricingStrategyType: PricingStrategyType,
                    val payoutMethodType: PrelistPayoutMethodType,
                ) : Selections
            }
        }

        /**
         * Splits submission progress into Pending states, while work is outstanding or has failed
         * before results, and Results states, once outcomes are known.
         */
        sealed interface ListingsStatus {
            /**
             * Uninitialized implements Pending, so an `is Pending` check also matches it even
             * though nothing has been submitted.
             */
            data object Uninitialized : Pending

            sealed interface Pending : ListingsStatus {
                data object SubmittingListings : Pending

                data class FailedToSubmitListings(
                    val failure: GalroTroRestrictedApiFailureDomain.Failure,
                ) : Pending

                /**
                 * Progress counts such as totalListings = 10 and completedListings = 3 are stored
                 * as given; nothing here requires completed to stay within total.
                 */
                data class PollingForUpdates(
                    val bulkListingId: String?,
                    val totalListings: Int,
                    val completedListings: Int,
                ) : Pending
            }

            /**
             * Either every listing succeeded or one of the NotAllSuccessful mixes applies.
             */
            sealed interface Results : ListingsStatus {
                data object Successful : Results

                /**
                 * The four variants share identical fields and differ only by type, so the mix of
                 * outcomes is read from the class, not from a field.
                 */
                sealed interface NotAllSuccessful : Results {
                    val bulkListingId: String?
                    val canRetry: Boolean
                    /**
                     * retrying and canRetry are independent flags; nothing here ties one to the
                     * other.
                     */
                    val retrying: Boolean

                    data class AllFailed(
                        override val bulkListingId: String? = null,
                        override val canRetry: Boolean,
                        override val retrying: Boolean,
                    ) : NotAllSuccessful

                    data class AllPending(
                        override val bulkListingId: String? = null,
                        override val canRetry: Boolean,
                        override val retrying: Boolean,
                    ) : NotAllSuccessful

                    data class AllSuccessOrPending(
                        override val bulkListingId: String? = null,
                        override val canRetry: Boolean,
                        override val retrying: Boolean,
                    ) : NotAllSuccessful

                    data class AllFailedOrPending(
                        override val bulkListingId: String? = null,
                        override val canRetry: Boolean,
                        override val retrying: Boolean,
                    ) : NotAllSuccessful
                }
            }
        }
    }

    /**
     * A plain interface, not sealed, so a `when` over PrelistEvent needs an else branch; the
     * subtype tells which pricing shape and listing data an entry carries.
     */
    interface PrelistEvent {
        val event: Event
        val ticketGroupId: String
        val ticketIds: List<String>
        /**
         * A var in each data class constructor, so changing it in place alters equals and hashCode
         * of that entry, which matters if the entry sits in a set or is a map key.
         */
        var partyDetails: BulkPreferencesTicketGroup.PartyDetails?
        val pricing: EventPricing

        /**
         * Uses PriceOptional, so an entry of this type may not have a price yet.
         */
        data class ForPricing(
            override val event: Event,
            override val ticketGroupId: String,
            override val ticketIds: List<String>,
            override val pricing: EventPricing.PriceOptional,
            override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?,
        ) : PrelistEvent

        /**
         * Uses PriceRequired, so every entry of this type has a non-null price.
         */
        data class ForSummary(
            override val event: Event,
            override val ticketGroupId: String,
            override val ticketIds: List<String>,
            override val pricing: EventPricing.PriceRequired,
            override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?,
        ) : PrelistEvent

        /**
         * Adds the listing id, which can be null, and a per-listing status to a priced entry.
         */
        sealed interface ForListing : PrelistEvent {
            val listingId: String?
            val status: BulkUserListingStatus

            data class Initial(
                override val event: Event,
                override val ticketGroupId: String,
                override val ticketIds: List<String>,
                override val pricing: EventPricing.PriceRequired,
                override val status: BulkUserListingStatus,
                override val listingId: String?,
                override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?,
            ) : ForListing

            /**
             * Keeps the earlier status alongside retryStatus, so both outcomes stay available for
             * the same entry.
             */
            data class Retry(
                override val event: Event,
                override val ticketGroupId: String,
                override val ticketIds: List<String>,
                override val pricing: EventPricing.PriceRequired,
                override val status: BulkUserListingStatus,
                override val listingId: String?,
                val retryStatus: BulkUserListingStatus,
                override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?,
            ) : ForListing
        }
    }

    /**
     * Prices are Int and nullable at this level; PriceRequired narrows price to a non-null Int by
     * overriding it with a non-null type.
     */
    sealed interface EventPricing {
        val lineItems: ImmutableList<MarketplaceLineItem>
        val price: Int?
        val originallyPaidPrice: Int?
        val collectOriginallyPaidPrice: Boolean
        val minRecommendedPrice: Int?
        val maxRecommendedPrice: Int?
        val pricePerTicketMode: BulkPricePerTicketMode
        val maxPrice: Int?
        val minPrice: Int?
        val recommendedPrice: PriceRecommendation

        data class PriceRequired(
            override val lineItems: ImmutableList<MarketplaceLineItem>,
            override val price: Int,
            override val originallyPaidPrice: Int?,
            override val collectOriginallyPaidPrice: Boolean,
            override val minRecommendedPrice: Int?,
            override val maxRecommendedPrice: Int?,
            override val pricePerTicketMode: BulkPricePerTicketMode,
            override val maxPrice: Int?,
            override val minPrice: Int?,
            override val recommendedPrice: PriceRecommendation,
        ) : EventPricing

        data class PriceOptional(
            override val lineItems: ImmutableList<MarketplaceLineItem>,
            override val price: Int?,
            override val originallyPaidPrice: Int?,
            override val collectOriginallyPaidPrice: Boolean,
            override val minRecommendedPrice: Int?,
            override val maxRecommendedPrice: Int?,
            override val pricePerTicketMode: BulkPricePerTicketMode,
            override val maxPrice: Int?,
            override val minPrice: Int?,
            override val recommendedPrice: PriceRecommendation,
        ) : EventPricing

        /**
         * Three states for the suggested price: still being fetched, none available, or a concrete
         * integer value.
         */
        sealed class PriceRecommendation {
            data object Loading : PriceRecommendation()

            data object NoRecommendation : PriceRecommendation()

            data class WithRecommendation(
                val recommendedPrice: Int,
            ) : PriceRecommendation()
        }

        companion object {
            /**
             * Returns an entry with no price, no bounds, no line items, the PAYOUT_AMOUNT mode and
             * a recommendation still Loading; it is typed PriceOptional because price is null.
             */
            fun placeholder(): PriceOptional {
                return PriceOptional(
                    lineItems = persistentListOf(),
                    price = null,
                    originallyPaidPrice = null,
                    collectOriginallyPaidPrice = false,
                    minRecommendedPrice = null,
                    maxRecommendedPrice = null,
                    pricePerTicketMode = BulkPricePerTicketMode.PAYOUT_AMOUNT,
                    maxPrice = null,
                    minPrice = null,
                    recommendedPrice = PriceRecommendation.Loading,
                )
            }
        }
    }

    /**
     * Also defaults to a hidden bottom sheet, and keeps the navigation args next to the failure.
     */
    data class Error(
        override val args: BulkTicketSaleNavDestination.Args,
        override val bottomSheetState: BottomSheetState = BottomSheetState.HIDDEN,
        val failure: GalroTroRestrictedApiFailureDomain.Failure,
    ) : BulkTicketSaleModel

    /**
     * A safe cast, so Loading and Error both return null instead of throwing.
     */
    fun loadedOrNull(): Loaded? {
        return this as? Loaded
    }
}
