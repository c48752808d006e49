/*
 * Turns a BulkTicketSaleModel into the props that the bulk ticket sale screen renders, and wires
 * every user callback to dispatch the matching BulkTicketSaleMessage. The sealed hierarchy has
 * three shapes. Loading holds one placeholder row per ticket group. Loaded holds per-event props,
 * the price-editing bottom sheet and its callbacks. Error holds failure content and a retry
 * action. mapToProps in the companion is the single entry point, and the accessor helpers let
 * callers narrow the result by cast.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

sealed interface BulkTicketSaleEventScreenProps {

    val onUserNavigatedBack: () -> Unit

    /**
     * Both flags come from the runtime subtype, so they can never both be true, and for Error both
     * are false.
     */
    val isLoading: Boolean
        get() = this is WithEvents.Loading

    val isLoaded: Boolean
        get() = this is WithEvents.Loaded

    /**
     * Throws ClassCastException when the props are Error, while withEventsOrNull returns null in
     * that case.
     */
    fun requireWithEvents(): WithEvents = this as WithEvents

    fun withEventsOrNull(): WithEvents? = this as? WithEvents

    /**
     * Throws for both Loading and Error, so call it only after isLoaded has been checked, or use
     * loadedOrNull.
     */
    fun requireLoaded(): WithEvents.Loaded = this as WithEvents.Loaded

    fun loadedOrNull(): WithEvents.Loaded? = this as? WithEvents.Loaded

    sealed class WithEvents : BulkTicketSaleEventScreenProps {

        /**
         * Both variants expose an event list. Loading narrows it to PersistentList, and Loaded
         * narrows it to a list of BulkTicketSaleEventProps.Loaded.
         */
        abstract val eventsProps: ImmutableList<BulkTicketSaleEventProps>

        data class Loading(
            override val onUserNavigatedBack: () -> Unit,
            override val eventsProps: PersistentList<BulkTicketSaleEventProps>
        ) : WithEvents()

        /**
         * Each eventIndex callback passes its argument unchanged into the dispatched message, so
         * the index means whatever the reducer handling that message expects.
         */
        data class Loaded(
            val onUserTappedAddEvents: () -> Unit,
            val onUserTappedEventInfo: (eventIndex: Int) -> Unit,
            override val eventsProps: ImmutableList<BulkTicketSaleEventProps.Loaded>,
            override val onUserNavigatedBack: () -> Unit,
            val editPriceBottomSheetProps: BulkEditPriceBottomSheetProps,
            val onEventShown: (eventIndex: Int) -> Unit,
            val onUserTappedEditPreferences: (eventIndex: Int) -> Unit,
            val onUserTappedEditPrice: (eventIndex: Int) -> Unit,
            val onUserTappedSummary: (eventIndex: Int) -> Unit,
            val onPriceSheetShown: (eventIndex: Int) -> Unit,
            val onBottomSheetDismissed: () -> Unit,
            val bottomSheetState: BulkTicketSaleModel.BottomSheetState
        ) : WithEvents()
    }

    /**
     * Carries no event list, so requireWithEvents and requireLoaded throw for this variant.
     */
    data class Error(
        override val onUserNavigatedBack: () -> Unit,
        val errorProps: BulkErrorProps
    ) : BulkTicketSaleEventScreenProps

    companion object {

        /**
         * Builds new lambda instances on every call, and data class equality compares lambdas by
         * identity, so two results from the same model are not equal to each other.
         */
        fun mapToProps(
            model: BulkTicketSaleModel,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleEventScreenProps = when (model) {
            is BulkTicketSaleModel.Loading -> {
                // Builds one placeholder per ticket group in the model's args. For example, three
                // ticket groups give three Loading rows.
                WithEvents.Loading(
                    onUserNavigatedBack = { dispatch(BulkTicketSaleMessage.UserNavigatedBack) },
                    eventsProps = model.args.ticketGroups.map { BulkTicketSaleEventProps.Loading }.toPersistentList()
                )
            }

            is BulkTicketSaleModel.Loaded -> {
                // A Loaded model whose selections are still Initial renders the same placeholder
                // list as the Loading model. Only the WithPayoutMethod branch calls the event
                // mapper, passing it the smart-cast selections.
                when (val selections = model.preferences.selections) {

                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        WithEvents.Loading(
                            onUserNavigatedBack = { dispatch(BulkTicketSaleMessage.UserNavigatedBack) },
                            eventsProps = model.args.ticketGroups.map { BulkTicketSaleEventProps.Loading }
                                .toPersistentList()
                        )
                    }

                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        // The event mapper runs twice with identical inputs, building separate
                        // lists for the price sheet and for the main screen. The bottom sheet
                        // state is copied straight from the model.
                        WithEvents.Loaded(
                            onUserTappedAddEvents = { dispatch(BulkTicketSaleMessage.UserTappedAddEvents) },
                            onUserTappedEventInfo = { dispatch(BulkTicketSaleMessage.UserTappedEventInfo(it)) },
                            onUserNavigatedBack = { dispatch(BulkTicketSaleMessage.UserNavigatedBack) },
                            editPriceBottomSheetProps = BulkEditPriceBottomSheetProps.Loaded(
                                eventsProps = BulkTicketSaleEventProps.mapToProps(
                                    model.prelistEvents,
                                    selections,
                                    model.preferences.params,
                                    dispatch
                                ),
                                onUserTappedDone = { dispatch(BulkTicketSaleMessage.PricingSheet.UserTappedDone(it)) },
                                onUserTappedNext = { dispatch(BulkTicketSaleMessage.PricingSheet.UserTappedNext(it)) },
                                onUserTappedPrevious = { dispatch(BulkTicketSaleMessage.PricingSheet.UserTappedPrevious(it)) }
                            ),
                            onEventShown = { dispatch(BulkTicketSaleMessage.EventShown(it)) },
                            onUserTappedEditPreferences = {
                                dispatch(BulkTicketSaleMessage.UserTappedEditPreferences(it))
                            },
                            onUserTappedEditPrice = { dispatch(BulkTicketSaleMessage.UserTappedEditPrice(it)) },
                            onUserTappedSummary = { dispatch(BulkTicketSaleMessage.UserTappedSummary(it)) },
                            onPriceSheetShown = { dispatch(BulkTicketSaleMessage.PriceSheetShown(it)) },
                            onBottomSheetDismissed = { dispatch(BulkTicketSaleMessage.OnBottomSheetDismissed) },
                            bottomSheetState = model.bottomSheetState,
                            eventsProps = BulkTicketSaleEventProps.mapToProps(
                                model.prelistEvents,
                                selections,
                                model.preferences.params,
                                dispatch
                            ),
                        )
                    }
                }
            }

            is BulkTicketSaleModel.Error -> {
                // BulkErrorProps.mapToProps chooses the error content from model.failure, and
                // retry dispatches PricingSheet.UserTappedRetryAfterLoadFailure.
                Error(
                    onUserNavigatedBack = { dispatch(BulkTicketSaleMessage.UserNavigatedBack) },
                    errorProps = BulkErrorProps.mapToProps(
                        failure = model.failure,
                        onUserTappedRetry = { dispatch(BulkTicketSaleMessage.PricingSheet.UserTappedRetryAfterLoadFailure) }
                    )
                )
            }
        }
    }
}
