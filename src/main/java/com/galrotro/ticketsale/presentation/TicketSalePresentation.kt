/*
 * Runs the ticket-sale screen as an Oolong presentation built from three closures. init starts the
 * first load, update turns each TicketSaleMessage and the current TicketSaleModel into a new model
 * paired with an effect, and view maps the model to TicketSaleProps. Most branches hand the model
 * change to a closure object given to commit, and use batch to join loading, tracking and
 * navigation effects from TicketSaleEffects and TicketSaleTrackerEffects. When prelist info loads,
 * choices the user already made win over the server's defaults. Button taps and navigation
 * messages are handled in two private helpers that return the same model/effect pair.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.android.contract.Logger
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.EventScreenNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.presentation.Async
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import oolong.effect.batch

/**
 * Holds no mutable state of its own: every model comes in as an argument and leaves in the
 * returned pair, so update can be called again with whatever model it last returned.
 */
public class TicketSalePresentation
@Inject
constructor(
    private val effects: TicketSaleEffects,
    private val trackerEffects: TicketSaleTrackerEffects,
    private val logger: Logger,
) : OolongPresentation<TicketSaleMessage, TicketSaleModel, TicketSaleProps> {

    // The starting effect comes from a closure that captures only the injected effects.
    override val init: (TicketSaleModel) -> suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any? =
        TicketSalePresentationInitClosure(effects)

    // Every branch ends in a pair of next model and effect; all but FailedToUpdateListingPrice
    // build it through commit, passing the old model, an optional effect and a mutate block.
    override val update: (TicketSaleMessage, TicketSaleModel) -> Pair<TicketSaleModel, suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any?> = { message, model ->
        when (message) {
            is TicketSaleMessage.LoadPrelistInfo -> commit(model, effects.loadInitialPrelistInfo(model), TicketSalePresentationUpdateClosure1x1)
            is TicketSaleMessage.PrelistInfoFailedToLoad -> commit(model, mutateBlock = TicketSalePresentationUpdateClosure1x2(message))
            // Takes a mutate block but starts no effect.
            TicketSaleMessage.PrelistInfoUpdateStarted -> commit(model, mutateBlock = TicketSalePresentationUpdateClosure1x14)
            is TicketSaleMessage.PrelistInfoLoaded -> {
                // Each user choice is kept if already set and only otherwise seeded from the
                // response. The split option falls back to the one flagged isDefault. The payout
                // falls back only when exactly one method is eligible: a list of one gives that
                // method, and an empty list or a list of two gives null. The price falls back to
                // the recommendation via toInt. Seat selection is always replaced by the first
                // available selection. The trailing Async and boolean values are positional, so
                // reordering TicketSaleModel's constructor parameters would shift them silently.
                val newModel = TicketSaleModel(
                    model.args,
                    Async.Success(message.prelistInfo),
                    model.selectedSplitsOption ?: message.prelistInfo.ticketDetails.splitOptions?.firstOrNull { it.isDefault },
                    model.selectedQuantity,
                    message.prelistInfo.ticketDetails.seatSelection?.availableSelections?.firstOrNull()?.toImmutableList(),
                    model.selectedPayout ?: message.prelistInfo.payoutDetails.eligiblePayoutMethodTypes.takeUnless { it.size != 1 }?.firstOrNull(),
                    model.priceModel.copy(
                        selectedPrice = model.priceModel.selectedPrice ?: message.prelistInfo.priceDetails.priceRecommendation.price?.toInt(),
                        previouslyPaidPrice = model.priceModel.previouslyPaidPrice,
                    ),
                    Async.Uninitialized,
                    false,
                    true,
                    model.showPartiesConfirmation,
                )
                // The follow-up load is given newModel so the request carries the defaults just
                // chosen, while the tracker gets hasPerformedInitialLoad from the model as it was
                // before this load.
                commit(
                    model,
                    batch(
                        effects.loadUpdatedPrelistInfo(newModel),
                        trackerEffects.trackTicketSaleLoaded(model.hasPerformedInitialLoad, newModel),
                    ),
                    TicketSalePresentationUpdateClosure1x3(newModel),
                )
            }

            is TicketSaleMessage.PrelistInfoUpdated -> commit(model, mutateBlock = TicketSalePresentationUpdateClosure1x4(message, model))
            is TicketSaleMessage.UserChangedQuantity -> {
                // Only the quantity changes here; the rest of the model is carried over.
                val newModel = model.copy(
                    selectedQuantity = message.quantity,
                )
                // Changing quantity triggers a reload built from newModel, so the request uses the
                // new quantity instead of the old one.
                commit(model, effects.loadUpdatedPrelistInfo(newModel), TicketSalePresentationUpdateClosure1x5(newModel))
            }

            is TicketSaleMessage.UserChangedSplitOption -> {
                val newModel = model.copy(
                    selectedSplitsOption = message.splitOption,
                )
                // Unlike quantity, price and payout changes, a new split option triggers no
                // reload.
                commit(model, mutateBlock = TicketSalePresentationUpdateClosure1x6(newModel))
            }

            is TicketSaleMessage.UserChangedSeatSelection -> commit(model, mutateBlock = TicketSalePresentationUpdateClosure1x7(model, message))
            is TicketSaleMessage.UserChangedPrice -> {
                // Only selectedPrice is replaced; previouslyPaidPrice is kept through the nested
                // copy.
                val newModel = model.copy(
                    priceModel = model.priceModel.copy(selectedPrice = message.price),
                )
                // Both the reload and the price-interaction tracker receive newModel, so they see
                // the price the user just entered.
                commit(
                    model,
                    batch(
                        effects.loadUpdatedPrelistInfo(newModel),
                        TicketSaleTrackerEffectsTrackUserInteractedWithPrice1(newModel, trackerEffects),
                    ),
                    TicketSalePresentationUpdateClosure1x8(newModel),
                )
            }

            is TicketSaleMessage.UserChangedPayout -> {
                // The payout is looked up in the loaded eligible list, so it becomes null if
                // prelist info is not loaded yet or the method is not in that list.
                val newModel = model.copy(
                    selectedPayout = model.prelistInfoAsync.successOrNull()?.payoutDetails?.eligiblePayoutMethodTypes?.find { it == message.payout },
                )
                // Tracking uses message.payout.type even when the lookup above gave null.
                commit(
                    model,
                    batch(
                        effects.loadUpdatedPrelistInfo(newModel),
                        trackerEffects.trackPayoutMethodSelection(message.payout.type),
                    ),
                    TicketSalePresentationUpdateClosure1x9(newModel),
                )
            }

            is TicketSaleMessage.UserChangedPreviouslyPaidPrice -> {
                // The previously paid price is only stored locally; no reload is started.
                val newModel = model.copy(
                    priceModel = model.priceModel.copy(previouslyPaidPrice = message.previouslyPaidPrice),
                )
                commit(model, mutateBlock = TicketSalePresentationUpdateClosure1x10(newModel))
            }

            is TicketSaleMessage.ListingCreated -> commit(
                model,
                trackerEffects.trackListingCreatedSuccessfully(model, message.response),
                TicketSalePresentationUpdateClosure1x11(message),
            )

            // Tracking receives the model as it was before the mutate block runs.
            TicketSaleMessage.ListingPriceUpdated -> commit(
                model,
                trackerEffects.trackListingPriceUpdated(model),
                TicketSalePresentationUpdateClosure1x12,
            )

            is TicketSaleMessage.FailedToCreateListing -> {
                // The failure is logged under TAG before being stored, so the cause is kept even
                // though the model holds only Async.Failure.
                val errorMessage = "Failed to create marketplace listing"
                logger.e(TAG, errorMessage, message.failure)
                val newModel = model.copy(
                    marketplaceListingRequestAsync = Async.Failure(message.failure),
                )
                // The tracker is given newModel, which already holds the failure.
                commit(
                    model,
                    trackerEffects.trackListingCreationFailed(newModel),
                    TicketSalePresentationUpdateClosure1x13(newModel),
                )
            }

            is TicketSaleMessage.FailedToUpdateListingPrice -> {
                val errorMessage = "Failed to update marketplace listing price"
                logger.e(TAG, errorMessage, message.failure)
                val newModel = model.copy(
                    marketplaceListingRequestAsync = Async.Failure(message.failure),
                )
                // This branch skips commit and returns newModel directly, so no mutate closure
                // runs for a price-update failure.
                newModel to trackerEffects.trackListingPriceUpdateFailed(newModel)
            }

            is TicketSaleMessage.Navigation -> updateNavigation(model, message)
            is TicketSaleMessage.UserTappedButton -> handleButtonTap(model, message)
            // Dismissing the confirmation is a model change only, with no effect.
            TicketSaleMessage.PartiesConfirmationDismissed -> commit(model, mutateBlock = TicketSalePresentationUpdateClosure1x15)
        }
    }

    // Props come from a stateless closure that gets the model and the dispatch function.
    override val view: (TicketSaleModel, (TicketSaleMessage) -> Unit) -> TicketSaleProps = TicketSalePresentationViewClosure

    // The click-tracking effect is built once, but the party branch that only changes the model
    // does not include it.
    private fun handleButtonTap(model: TicketSaleModel, message: TicketSaleMessage.UserTappedButton): Pair<TicketSaleModel, suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any?> {
        val trackUserButtonClick = trackerEffects.trackUserButtonClick(model)
        return when (message) {
            // Non-party listings save on the first tap. A party listing needs two taps, and the
            // save effect, together with click tracking, runs only on the second one.
            TicketSaleMessage.UserTappedButton.UserAttemptedToSaveListing -> {
                // Party tickets are only saved once the parties confirmation is showing
                if (model.args.isParty && !model.showPartiesConfirmation) {
                    commit(model = model, mutateBlock = TicketSalePresentationHandleButtonTapClosure)
                } else {
                    commit(model = model, effect = batch(trackUserButtonClick, effects.saveMarketplaceListing(model)), mutateBlock = TicketSalePresentationHandleButtonTapClosure2)
                }
            }

            TicketSaleMessage.UserTappedButton.UserStartedIdentityVerification -> {
                // Null if prelist info is not loaded or has no outstanding requirements or URL.
                val verificationUrl = model.prelistInfoAsync.successOrNull()?.payoutDetails?.outstandingRequirements?.verificationUrl
                // A missing URL throws IllegalArgumentException out of update rather than sending
                // a no-op message.
                requireNotNull(verificationUrl) { "Attempted to launch identify verification but prelist_info endpoint did not return a verification URL" }
                commit(model = model, effect = batch(trackUserButtonClick, effects.navigate(CustomTabNavDestination(verificationUrl))))
            }

            // Payout args are filled from loaded data where available. Bank countries default to
            // an empty list and funding type to UNKNOWN, and the entity type and both acceptance
            // flags are always set to fixed values.
            TicketSaleMessage.UserTappedButton.UserStartedPayoutDataCollection -> commit(
                model = model,
                effect = batch(
                    trackUserButtonClick,
                    effects.navigate(
                        PayoutNavDestination(
                            PayoutNavDestination.Args(
                                bankSupportedCountries = model.prelistInfoAsync.successOrNull()
                                    ?.bankSupportedCountries()
                                    ?: emptyList(),
                                country = PayoutCountry.fromCountryCode(model.selectedPayout?.countryCode),
                                entityType = PayoutMethodEntityType.INDIVIDUAL,
                                hasAcceptedStripeTos = false,
                                hasAssertedNotUsTaxable = false,
                                outstandingRequirements = model.prelistInfoAsync.successOrNull()?.payoutDetails?.outstandingRequirements,
                                uiOrigin = PayoutUiOrigin.TICKET_SALE,
                                fundingType = model.selectedPayout?.type ?: PayoutMethodFundingType.UNKNOWN,
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    // Back changes only the model. Close and LaunchEventScreen change nothing in the model and
    // return navigation effects instead.
    private fun updateNavigation(model: TicketSaleModel, message: TicketSaleMessage.Navigation): Pair<TicketSaleModel, suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any?> {
        return when (message) {
            // The mutate block captures the current model.
            TicketSaleMessage.Navigation.Back -> commit(model = model, mutateBlock = TicketSalePresentationUpdateNavigationClosure(model))
            is TicketSaleMessage.Navigation.Close -> commit(
                model = model,
                effect = batch(
                    effects.navigate(GoBackNavDestination),
                    effects.notifyMyTicketsOfUpdate(),
                    trackerEffects.trackCloseButtonTapped(message.success),
                ),
            )

            // eventId is held as a string; a value such as "123" parses to 123L, while a
            // non-numeric value throws IllegalArgumentException from requireNotNull.
            TicketSaleMessage.Navigation.LaunchEventScreen -> commit(
                model = model,
                effect = effects.navigate(
                    EventScreenNavDestination(
                        eventId = requireNotNull(model.args.eventId.toLongOrNull()) { "Attempted to launch event screen but event ID could not be parsed" },
                    ),
                ),
            )
        }
    }

    // TAG labels the logger.e calls in the two failure branches.
    private companion object {
        const val TAG = "TicketSalePresentation"
    }
}
