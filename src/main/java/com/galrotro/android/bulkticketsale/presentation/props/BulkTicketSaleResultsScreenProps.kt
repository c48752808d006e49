/*
 * Turns the loaded bulk-sale listing status and the per-listing prelist events into the UI model
 * for the results screen. Any status that is not Results gives NotDisplayed. Otherwise one call
 * builds a header, three listing sections and a footer, all from the same event list. A retried
 * listing whose retry succeeded goes to the successful section, while the header counts read only
 * each listing's original status. FAQ and retry taps become lambdas that send messages through the
 * supplied dispatch function, so the props hold no state of their own.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllFailed
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllFailedOrPending
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllPending
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllSuccessOrPending
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.PrelistEvent.ForListing
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.PrelistEvent.ForListing.Initial
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.PrelistEvent.ForListing.Retry
import com.galrotro.android.bulkticketsale.presentation.isFailure
import com.galrotro.android.bulkticketsale.presentation.isPending
import com.galrotro.android.bulkticketsale.presentation.isSuccessful
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps.Displayed.BulkFailedEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps.Displayed.BulkPendingEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.domain.common.model.tickets.MarketplaceId
import kotlinx.collections.immutable.ImmutableList

sealed interface BulkTicketSaleResultsScreenProps {
    data object NotDisplayed : BulkTicketSaleResultsScreenProps

    /**
     * Each section list is filtered from the same prelist events and keeps their order; any of the
     * lists may be empty.
     */
    data class Displayed(
        val headerProps: BulkResultsHeaderProps,
        val failedListingsProps: List<BulkFailedEventProps>,
        val pendingListingsProps: List<BulkPendingEventProps>,
        val successfulListingsProps: List<BulkTicketSaleEventInfoProps>,
        val footerProps: BulkResultsFooterProps,
    ) : BulkTicketSaleResultsScreenProps {

        sealed interface BulkResultsHeaderProps {
            data class Success(
                val marketplaceIds: ImmutableList<MarketplaceId>,
                val totalListingCount: Int,
            ) : BulkResultsHeaderProps

            /**
             * Header variants that show an FAQ link; the tap handler always comes from the caller
             * of mapToProps.
             */
            sealed interface WithFaqLink : BulkResultsHeaderProps {
                val onUserTappedFaq: () -> Unit

                data class PartialSuccess(
                    val successfulListingCount: Int,
                    val pendingListingCount: Int,
                    val failedListingCount: Int,
                    val totalListingCount: Int,
                    override val onUserTappedFaq: () -> Unit,
                ) : WithFaqLink

                data class AllFailedOrPending(
                    val failedListingCount: Int,
                    override val onUserTappedFaq: () -> Unit,
                ) : WithFaqLink
            }

            companion object {
                /**
                 * Picks the header variant from the Results subtype. Successful reports only the
                 * full event count. AllSuccessOrPending counts events by original status: five
                 * events with three successful, one pending and one failed give 3, 1 and 1 out of
                 * 5. The three all-failed-or-pending subtypes share one variant that carries only
                 * the failure count. Retry statuses are not read here.
                 */
                fun mapToProps(
                    listingsStatus: BulkTicketSaleModel.Loaded.ListingsStatus.Results,
                    prelistEvents: List<ForListing>,
                    marketplaceIds: ImmutableList<MarketplaceId>,
                    onUserTappedFaq: () -> Unit,
                ): BulkResultsHeaderProps = when (listingsStatus) {
                    is Successful -> Success(
                        marketplaceIds = marketplaceIds,
                        totalListingCount = prelistEvents.size,
                    )

                    is AllSuccessOrPending -> WithFaqLink.PartialSuccess(
                        successfulListingCount = prelistEvents.count { it.status.isSuccessful },
                        pendingListingCount = prelistEvents.count { it.status.isPending },
                        failedListingCount = prelistEvents.count { it.status.isFailure },
                        totalListingCount = prelistEvents.size,
                        onUserTappedFaq = onUserTappedFaq,
                    )

                    is AllPending,
                    is AllFailed,
                    is AllFailedOrPending,
                    -> WithFaqLink.AllFailedOrPending(
                        failedListingCount = prelistEvents.count { it.status.isFailure },
                        onUserTappedFaq = onUserTappedFaq,
                    )
                }
            }
        }

        data class BulkFailedEventProps(
            val eventInfoProps: BulkTicketSaleEventInfoProps,
            val uiStatus: UiStatus,
        ) {
            /**
             * Badge for a failed row: either still being retried or finally failed.
             */
            sealed class UiStatus {
                data object Retrying : UiStatus()

                data object Failure : UiStatus()

                companion object {
                    /**
                     * In-progress statuses map to Retrying and terminal non-success statuses to
                     * Failure. ACTIVE and ALL_SOLD throw IllegalStateException, so callers must
                     * keep successful listings out. Because this when has no else branch, adding a
                     * constant to BulkUserListingStatus needs a matching case here before the code
                     * compiles.
                     */
                    fun BulkUserListingStatus.toFailureUiStatus() = when (this) {
                        BulkUserListingStatus.PENDING_CREATION,
                        BulkUserListingStatus.PENDING_PRIMARY_VERIFICATION,
                        BulkUserListingStatus.PENDING_RETRY,
                        -> Retrying

                        BulkUserListingStatus.ADMIN_CLOSED,
                        BulkUserListingStatus.CLOSED,
                        BulkUserListingStatus.FAILED,
                        BulkUserListingStatus.UNKNOWN,
                        -> Failure

                        BulkUserListingStatus.ACTIVE,
                        BulkUserListingStatus.ALL_SOLD,
                        -> throw IllegalStateException("Events with the success state should not appear in the failure props")
                    }
                }
            }
        }

        data class BulkPendingEventProps(
            val eventInfoProps: BulkTicketSaleEventInfoProps,
            val uiStatus: UiStatus,
        ) {
            /**
             * Retrying is used only while a retry is itself pending; any other pending row shows
             * TakingTooLong.
             */
            sealed class UiStatus {
                data object TakingTooLong : UiStatus()

                data object Retrying : UiStatus()
            }
        }

        /**
         * The retry button appears only when retry is allowed; isRetrying lets the screen show a
         * retry already under way.
         */
        sealed interface BulkResultsFooterProps {
            data object WithoutRetryButton : BulkResultsFooterProps

            data class WithRetryButton(
                val onUserTappedRetry: () -> Unit,
                val isRetrying: Boolean,
            ) : BulkResultsFooterProps
        }
    }

    companion object {
        fun mapToProps(
            listingsStatus: BulkTicketSaleModel.Loaded.ListingsStatus,
            prelistEvents: List<ForListing>,
            marketplaceIds: ImmutableList<MarketplaceId>,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleResultsScreenProps {
            // Before results exist, the screen is hidden and no per-listing work is done.
            if (listingsStatus !is BulkTicketSaleModel.Loaded.ListingsStatus.Results) {
                return NotDisplayed
            }

            // The FAQ handler dispatches UserTappedViewFaq. A new lambda is made on every call,
            // and a data class compares lambdas by reference, so two Displayed values built from
            // the same input are not equal.
            val headerProps = Displayed.BulkResultsHeaderProps.mapToProps(
                listingsStatus = listingsStatus,
                prelistEvents = prelistEvents,
                marketplaceIds = marketplaceIds,
                onUserTappedFaq = { dispatch(BulkTicketSaleMessage.Results.UserTappedViewFaq) },
            )

            // A listing lands here when its original status is a failure, unless it is a Retry
            // whose retry succeeded. The filter also keeps ACTIVE and ALL_SOLD retry statuses away
            // from the throwing branch of toFailureUiStatus. The badge comes from the original
            // status for an Initial listing and from the retry status for a Retry. For example, a
            // failed listing whose retry status is PENDING_RETRY shows Retrying.
            val failedListingsProps = prelistEvents
                .filter { listing ->
                    listing.status.isFailure && (listing as? Retry)?.retryStatus?.isSuccessful != true
                }
                .map { listing ->
                    val status = when (listing) {
                        is Initial -> with(BulkFailedEventProps.UiStatus) { listing.status.toFailureUiStatus() }
                        is Retry -> with(BulkFailedEventProps.UiStatus) { listing.retryStatus.toFailureUiStatus() }
                    }

                    BulkFailedEventProps(
                        eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(listing),
                        uiStatus = status,
                    )
                }

            // Filters on the original status, leaving out a retried listing whose retry status is
            // successful, as that listing is shown with the successful ones.
            val pendingListingsProps = prelistEvents
                .filter { listing ->
                    listing.status.isPending && (listing as? Retry)?.retryStatus?.isSuccessful != true
                }
                .map { listing ->
                    val status = when {
                        // Example: a Retry with a pending original status and a failed retry
                        // status falls to TakingTooLong, and so does every Initial listing.
                        listing is Retry && listing.retryStatus.isPending -> BulkPendingEventProps.UiStatus.Retrying
                        else -> BulkPendingEventProps.UiStatus.TakingTooLong
                    }

                    BulkPendingEventProps(
                        eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(listing),
                        uiStatus = status,
                    )
                }

            // Takes listings whose original status is successful, and also any Retry whose retry
            // succeeded whatever its original status. So a failed listing with a successful retry
            // shows here and not in the failed section.
            val successfulListingsProps = prelistEvents
                .filter { listing ->
                    listing.status.isSuccessful || (listing as? Retry)?.retryStatus?.isSuccessful == true
                }
                .map(BulkTicketSaleEventInfoProps::mapToProps)

            // Successful never gets a retry button. NotAllSuccessful gets one only when canRetry
            // is true, and isRetrying is copied from retrying. The UserTappedRetry lambda is
            // rebuilt on each call, just like the FAQ handler.
            val footerProps = when (listingsStatus) {
                is Successful -> {
                    BulkResultsFooterProps.WithoutRetryButton
                }

                is NotAllSuccessful -> {
                    when {
                        listingsStatus.canRetry.not() -> BulkResultsFooterProps.WithoutRetryButton
                        else -> BulkResultsFooterProps.WithRetryButton(
                            onUserTappedRetry = { dispatch(BulkTicketSaleMessage.Results.UserTappedRetry) },
                            isRetrying = listingsStatus.retrying,
                        )
                    }
                }
            }

            // filter and map preserve order, so every section lists its listings in the order of
            // prelistEvents.
            return Displayed(
                headerProps = headerProps,
                failedListingsProps = failedListingsProps,
                pendingListingsProps = pendingListingsProps,
                successfulListingsProps = successfulListingsProps,
                footerProps = footerProps,
            )
        }
    }
}
