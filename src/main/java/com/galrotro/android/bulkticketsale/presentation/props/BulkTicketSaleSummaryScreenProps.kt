/*
 * Turns the bulk ticket sale model into the props the summary screen draws, as one of four states:
 * uninitialized, error, loading or loaded. The companion's mapToProps picks the state in three
 * steps: first from the model's own state, then from the state of the summary request, then from
 * which preference selections have been made. Through WithEvents, the loading and loaded states
 * share the event rows, the four disclaimer texts and the two quantities, so the screen can show
 * these before the summary arrives. Every callback in the props is built from the dispatch
 * function passed to mapToProps, which takes a BulkTicketSaleMessage.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.tickets.MarketplaceDisplayMode
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.presentation.Async
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Sealed, so a when over it has exactly four cases: Uninitialized, Error, and the two WithEvents
 * subclasses.
 */
public sealed interface BulkTicketSaleSummaryScreenProps {

    /**
     * True only for WithEvents.Loading. Uninitialized and Error report false for both isLoading
     * and isLoaded, so a false here does not mean the summary is ready.
     */
    public val isLoading: Boolean
        get() {
            return this is WithEvents.Loading
        }

    public val isLoaded: Boolean
        get() = this is WithEvents.Loaded

    /**
     * Returns this as Loaded, or null for each of the other three states; the as? cast never
     * throws.
     */
    public fun loadedOrNull(): WithEvents.Loaded? {
        return (this as? WithEvents.Loaded)
    }

    /**
     * Mirror of loadedOrNull: null unless this is WithEvents.Loading.
     */
    public fun loadingOrNull(): WithEvents.Loading? {
        return (this as? WithEvents.Loading)
    }

    /**
     * Produced whenever the model itself is still loading or has failed, so this screen's Error
     * state comes only from a failed summary request.
     */
    public data object Uninitialized : BulkTicketSaleSummaryScreenProps

    /**
     * Built in mapToProps from the summary failure, together with a retry callback.
     */
    public data class Error(
        val errorProps: BulkErrorProps,
    ) : BulkTicketSaleSummaryScreenProps

    /**
     * Both Loading and Loaded fill the fields declared here, so code holding a WithEvents can show
     * event rows, disclaimers and quantities without knowing whether the summary has arrived.
     */
    public sealed class WithEvents : BulkTicketSaleSummaryScreenProps {

        /**
         * In Loading, every element is the BulkTicketSaleSummaryEventProps.Loading placeholder; in
         * Loaded, it holds the mapped rows for the summary events.
         */
        public abstract val summaryEventProps: ImmutableList<BulkTicketSaleSummaryEventProps>
        /**
         * Every WithEvents branch of mapToProps builds this from dispatch, so a reload can be
         * requested from either state.
         */
        public abstract val onLoadSummary: () -> Unit
        /**
         * All four disclaimers come from the same forPricingStrategyType lookup on the selected
         * pricing strategy type. Any of them is null when that config entry has no text for it.
         */
        public abstract val termsDisclaimer: String?
        public abstract val marketplaceDisclaimer: String?
        public abstract val noSaleGuaranteedDisclaimer: String?
        public abstract val pricingAlgorithmDisclaimer: String?

        public abstract val ticketQuantity: Int
        /**
         * Taken from the preferences' maxQuantity parameter, while ticketQuantity is the quantity
         * the seller selected.
         */
        public abstract val availableQuantity: Int

        /**
         * Placeholder state: it carries only the shared fields, with no totals, payout text,
         * button props or edit and dialog callbacks.
         */
        public data class Loading(
            override val summaryEventProps: ImmutableList<BulkTicketSaleSummaryEventProps>,
            override val onLoadSummary: () -> Unit,
            override val termsDisclaimer: String?,
            override val marketplaceDisclaimer: String?,
            override val noSaleGuaranteedDisclaimer: String?,
            override val pricingAlgorithmDisclaimer: String?,
            override val ticketQuantity: Int,
            override val availableQuantity: Int,
        ) : WithEvents()

        /**
         * Built only when the summary request has succeeded and the selections include a payout
         * method. The totals default to zero, and the payout text to an empty string, when the
         * summary lacks them.
         */
        public data class Loaded(
            // Ticket sale details
            val totalPayout: BigDecimal,
            val totalFees: BigDecimal,
            val selectedPayoutMethodText: String,
            override val ticketQuantity: Int,
            val splitsText: String?,
            override val summaryEventProps: ImmutableList<BulkTicketSaleSummaryEventProps>,
            val currencyCode: CurrencyCode,
            val buttonProps: BulkTicketSaleSummaryButtonProps,
            val requiredMarketplaceIds: ImmutableList<MarketplaceId>,

            // Events
            override val onLoadSummary: () -> Unit,
            val hasParty: Boolean,
            val onUserTappedEdit: (event: Int) -> Unit,
            val onPartiesConfirmListingDialogShown: () -> Unit,
            val onPartiesConfirmListingDialogDismiss: () -> Unit,
            val onPartiesConfirmListingDialogSubmit: (reasons: String) -> Unit,
            override val termsDisclaimer: String?,
            override val marketplaceDisclaimer: String?,
            override val noSaleGuaranteedDisclaimer: String?,
            override val pricingAlgorithmDisclaimer: String?,
            override val availableQuantity: Int,
        ) : WithEvents()
    }

    public companion object {

        /**
         * Finds the eligible payout method whose id equals the selected id and returns its display
         * name. It returns null when none matches, and mapToProps turns that into an empty string.
         */
        private fun BulkPrelistSummaryResponse.selectedPayoutMethodText(): String? {
            // firstOrNull stops at the first match, so if two eligible methods share an id, the
            // earlier one's name is used.
            return payoutDetails.eligiblePayoutMethodTypes.firstOrNull {
                it.id == payoutDetails.selectedPayoutMethodTypeId
            }?.displayName
        }

        /**
         * For a Loaded model, a summary that is loading or not yet requested gives
         * WithEvents.Loading. A successful summary gives Loading or Loaded, depending on the
         * selections, and a failed one gives Error. Any other model state gives Uninitialized.
         */
        public fun mapToProps(
            model: BulkTicketSaleModel,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleSummaryScreenProps {
            return when (model) {
                is BulkTicketSaleModel.Error, is BulkTicketSaleModel.Loading -> Uninitialized
                is BulkTicketSaleModel.Loaded -> {
                    // Binding summaryAsync lets the Failure branch read summaryAsync.failure
                    // through a smart cast. Async.Uninitialized is matched by equality,
                    // Async.Loading by type.
                    when (val summaryAsync = model.summaryAsync) {
                        is Async.Loading, Async.Uninitialized -> {
                            // The number of placeholders follows model.prelistEvents; for example,
                            // three prelist events give three loading rows.
                            WithEvents.Loading(
                                // All events start as loading
                                summaryEventProps = model.prelistEvents.map { BulkTicketSaleSummaryEventProps.Loading }.toPersistentList(),
                                onLoadSummary = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x2(dispatch),
                                termsDisclaimer = model.disclaimerConfig.forPricingStrategyType(
                                    model.preferences.selections.pricingStrategyType,
                                ).agreeTerms,
                                marketplaceDisclaimer = model.disclaimerConfig.forPricingStrategyType(
                                    model.preferences.selections.pricingStrategyType,
                                ).marketplaces,
                                noSaleGuaranteedDisclaimer =
                                    model.disclaimerConfig.forPricingStrategyType(model.preferences.selections.pricingStrategyType)
                                        .noSaleGuarantee,
                                pricingAlgorithmDisclaimer =
                                    model.disclaimerConfig.forPricingStrategyType(model.preferences.selections.pricingStrategyType)
                                        .pricingAlgorithm,
                                ticketQuantity = model.preferences.selections.quantity,
                                availableQuantity = model.preferences.params.maxQuantity,
                            )
                        }
                        is Async.Success -> {
                            // Binding selections as a val lets the WithPayoutMethod branch read
                            // payoutMethodType, and pass selections to the event mapper, with its
                            // narrowed type.
                            val summaryEvents = when (val selections = model.preferences.selections) {
                                is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                                    // Even after the summary succeeds, Initial selections still
                                    // show placeholders. Here the count follows
                                    // model.args.ticketGroups rather than prelistEvents, one row
                                    // per ticket group passed in.
                                    WithEvents.Loading(
                                        summaryEventProps = model.args.ticketGroups
                                            .map { ticketGroup ->
                                                BulkTicketSaleSummaryEventProps.Loading
                                            }.toPersistentList(),
                                        onLoadSummary = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x4(dispatch),
                                        termsDisclaimer = model.disclaimerConfig.forPricingStrategyType(
                                            model.preferences.selections.pricingStrategyType,
                                        ).agreeTerms,
                                        marketplaceDisclaimer = model.disclaimerConfig.forPricingStrategyType(
                                            model.preferences.selections.pricingStrategyType,
                                        ).marketplaces,
                                        noSaleGuaranteedDisclaimer =
                                            model.disclaimerConfig.forPricingStrategyType(model.preferences.selections.pricingStrategyType)
                                                .noSaleGuarantee,
                                        pricingAlgorithmDisclaimer =
                                            model.disclaimerConfig.forPricingStrategyType(model.preferences.selections.pricingStrategyType)
                                                .pricingAlgorithm,
                                        ticketQuantity = model.preferences.selections.quantity,
                                        availableQuantity = model.preferences.params.maxQuantity,
                                    )
                                }
                                is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                                    // totalPayout is the unit price of the first line item with
                                    // role Total. totalFees is the first Fees item's unit price as
                                    // an absolute value, so a fee of -4.50 shows as 4.50. Either
                                    // falls back to zero if its item is absent. Event rows come
                                    // only from ForSummary prelist events, while hasParty checks
                                    // every prelist event for partyDetails.
                                    WithEvents.Loaded(
                                        // Ticket sale details
                                        totalPayout = model.summaryAsync.successOrNull()?.totalLineItems?.find { it.role == LineItemRole.Total }?.unitPrice
                                            ?: BigDecimal.ZERO,
                                        totalFees = model.summaryAsync.successOrNull()?.totalLineItems?.find { it.role == LineItemRole.Fees }?.unitPrice?.abs()
                                            ?: BigDecimal.ZERO,
                                        selectedPayoutMethodText = model.summaryAsync.successOrNull()?.selectedPayoutMethodText() ?: "",
                                        ticketQuantity = model.preferences.selections.quantity,
                                        splitsText = model.preferences.selections.splitOption?.description,
                                        summaryEventProps = BulkTicketSaleSummaryEventProps.mapToProps(
                                            prelistEvents = model.prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForSummary>(),
                                            preferenceSelections = selections,
                                            dispatch = dispatch,
                                        ),
                                        currencyCode = selections.payoutMethodType.currency.code,
                                        buttonProps = BulkTicketSaleSummaryButtonProps.mapToProps(
                                            summaryAsync = model.summaryAsync,
                                            dispatch = dispatch,
                                        ),
                                        requiredMarketplaceIds = model.preferences.params.userMarketplaces.filter {
                                            // Keeps only marketplaces whose display mode is
                                            // REQUIRED_FIRST, in the order of userMarketplaces,
                                            // and passes on just their ids.
                                            it.displayMode == MarketplaceDisplayMode.REQUIRED_FIRST
                                        }.map { marketplace ->
                                            marketplace.id
                                        }.toPersistentList(),
                                        hasParty = model.prelistEvents.any { it.partyDetails != null },
                                        onLoadSummary = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x10(dispatch),
                                        onUserTappedEdit = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x11(dispatch),
                                        onPartiesConfirmListingDialogShown = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x12(dispatch),
                                        onPartiesConfirmListingDialogDismiss = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x13(dispatch),
                                        onPartiesConfirmListingDialogSubmit = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x14(dispatch),
                                        termsDisclaimer = model.disclaimerConfig.forPricingStrategyType(
                                            model.preferences.selections.pricingStrategyType,
                                        ).agreeTerms,
                                        marketplaceDisclaimer = model.disclaimerConfig.forPricingStrategyType(
                                            model.preferences.selections.pricingStrategyType,
                                        ).marketplaces,
                                        noSaleGuaranteedDisclaimer =
                                            model.disclaimerConfig.forPricingStrategyType(model.preferences.selections.pricingStrategyType)
                                                .noSaleGuarantee,
                                        pricingAlgorithmDisclaimer =
                                            model.disclaimerConfig.forPricingStrategyType(model.preferences.selections.pricingStrategyType)
                                                .pricingAlgorithm,
                                        availableQuantity = model.preferences.params.maxQuantity,
                                    )
                                }
                            }
                            // summaryEvents is the whole props object chosen by the inner when,
                            // Loading or Loaded, and is the result of the Success branch.
                            summaryEvents
                        }
                        is Async.Failure -> {
                            // BulkErrorProps gets the failure from the smart-cast summaryAsync,
                            // plus a retry callback built from dispatch. The model stays Loaded,
                            // yet the screen leaves the WithEvents states for this error state.
                            Error(
                                errorProps = BulkErrorProps.mapToProps(
                                    failure = summaryAsync.failure,
                                    onUserTappedRetry = BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x15(dispatch),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
