/*
 * Turns a BulkTicketSaleModel into a tree of UI props for the bulk ticket sale flow, and wires
 * each user callback to the supplied dispatch function so that interactions return as
 * BulkTicketSaleMessage values. Loading and Error models get a placeholder preferences section,
 * and their pending and results screens are NotDisplayed. Loaded models fill every section from
 * the preference selections and params. The event, summary and disclaimer sections receive the
 * whole model and do their own branching.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import kotlinx.collections.immutable.toPersistentList

/**
 * Props are either Uninitialized or Initialized; mapToProps below only ever returns Initialized,
 * so Uninitialized has to come from elsewhere.
 */
interface BulkTicketSaleProps {
    object Uninitialized : BulkTicketSaleProps

    /**
     * Holds one props object per screen plus the top-level callbacks; bottomSheetState is copied
     * straight from the model without change.
     */
    data class Initialized(
        val onUserNavigatedBack: () -> Unit,
        val trackExit: (quantity: Int) -> Unit,
        val preferencesProps: BulkPreferencesProps,
        val eventScreenProps: BulkTicketSaleEventScreenProps,
        val summaryScreenProps: BulkTicketSaleSummaryScreenProps,
        val pendingScreenProps: BulkPendingScreenProps,
        val resultsScreenProps: BulkTicketSaleResultsScreenProps,
        val disclaimerBottomSheetProps: BulkPriceDisclaimerBottomSheetProps,
        val onUserTappedFinishListing: () -> Unit,
        val bottomSheetState: BulkTicketSaleModel.BottomSheetState,
    ) : BulkTicketSaleProps

    companion object {
        /**
         * Builds a fresh props tree on each call, with every callback capturing the same dispatch.
         */
        fun mapToProps(
            model: BulkTicketSaleModel,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleProps {
            // Loading and Error share one branch that reads only args, so the event count is known
            // before preferences exist: three ticket groups give eventCount 3.
            val preferencesProps = when (model) {
                is BulkTicketSaleModel.Loading,
                is BulkTicketSaleModel.Error,
                -> BulkPreferencesProps.Loading(
                    eventCount = model.args.ticketGroups.count()
                )

                is BulkTicketSaleModel.Loaded -> {
                    // The chosen pricing strategy type decides which disclaimer config supplies
                    // currencyDisclaimer at the end of this block.
                    val pricingStrategyType = model.preferences.selections.pricingStrategyType

                    // availableSplitOptions is looked up by the selected quantity and is null when
                    // the map has no entry for it. For example, quantity 4 with keys only for 2
                    // and 6 gives null. hasParty is true as soon as any prelist event carries
                    // party details.
                    BulkPreferencesProps.Loaded(
                        eventCount = model.args.ticketGroups.count(),
                        selectedQuantity = model.preferences.selections.quantity,
                        minQuantity = model.preferences.params.minQuantity,
                        maxQuantity = model.preferences.params.maxQuantity,
                        selectedSplitOption = model.preferences.selections.splitOption,
                        availableSplitOptions = model.preferences.params.splitOptionsByQuantity[model.preferences.selections.quantity]?.toPersistentList(),
                        selectedPayoutMethodType = model.preferences.selections.payoutMethodType(),
                        availablePayoutMethods = model.preferences.params.eligiblePayoutMethodTypes.toPersistentList(),
                        onUserSelectedQuantity = BulkTicketSalePropsCompanionMapToPropsClosure2(dispatch),
                        seatSelectionProps = BulkTicketSaleSeatSelectionProps.mapToProps(
                            quantity = model.preferences.selections.quantity,
                            selectedSeatSelection = model.preferences.selections.seatSelection,
                            availableSelectionsByQuantity = model.preferences.params.availableSeatSelectionsByQuantity,
                            seatSelectionEnabled = model.preferences.params.seatSelectionEnabled
                        ),
                        onUserSelectedSeats = { msg ->
                            dispatch(BulkTicketSaleMessage.Preferences.UserSelectedSeats(msg))
                        },
                        onUserSelectedSplits = { splits ->
                            dispatch(BulkTicketSaleMessage.Preferences.UserSelectedSplits(splits))
                        },
                        onUserSelectedPayout = { msg ->
                            dispatch(BulkTicketSaleMessage.Preferences.UserSelectedPayout(msg))
                        },

                        onPreferencesShown = BulkTicketSalePropsCompanionMapToPropsClosure6(dispatch),

                        onUserNavigatedToPreferenceSection = BulkTicketSalePropsCompanionMapToPropsClosure7(dispatch),

                        onUserExitedPreferenceSection = BulkTicketSalePropsCompanionMapToPropsClosure8(dispatch),

                        hasParty = model.prelistEvents.any { it.partyDetails != null },
                        currencyDisclaimerConfig = model.disclaimerConfig.forPricingStrategyType(pricingStrategyType).payoutCurrencyDisclaimer,
                    )
                }
            }

            // Pending and results screens are built only for Loaded models. Results receive only
            // the ForListing prelist events and the ids of the user's marketplaces, while pending
            // receives the full prelist list.
            return Initialized(
                onUserNavigatedBack = BulkTicketSalePropsCompanionMapToPropsClosure10(dispatch),
                trackExit = BulkTicketSalePropsCompanionMapToPropsClosure11(dispatch),
                preferencesProps = preferencesProps,
                eventScreenProps = BulkTicketSaleEventScreenProps.mapToProps(model, dispatch),
                summaryScreenProps = BulkTicketSaleSummaryScreenProps.mapToProps(model, dispatch),
                pendingScreenProps = when (model) {
                    is BulkTicketSaleModel.Loaded -> BulkPendingScreenProps.mapToProps(model.listingsStatus, model.prelistEvents, dispatch)
                    else -> BulkPendingScreenProps.NotDisplayed
                },
                resultsScreenProps = when (model) {
                    is BulkTicketSaleModel.Loaded ->
                        BulkTicketSaleResultsScreenProps.mapToProps(
                            listingsStatus = model.listingsStatus,
                            prelistEvents = model.prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForListing>(),
                            marketplaceIds = model.preferences.params.userMarketplaces.map { it.id }.toPersistentList(),
                            dispatch = dispatch
                        )

                    else -> BulkTicketSaleResultsScreenProps.NotDisplayed
                },
                disclaimerBottomSheetProps = BulkPriceDisclaimerBottomSheetProps.mapToProps(model),
                onUserTappedFinishListing = BulkTicketSalePropsCompanionMapToPropsClosure12(dispatch),
                bottomSheetState = model.bottomSheetState,
            )
        }
    }
}
