/*
 * Drives the bulk ticket sale screen as an update loop: init loads the ticket groups from the
 * screen args, update turns each message and the current model into a new model plus effects, and
 * view maps the model to props. The model becomes BulkTicketSaleModel.Loaded once preferences
 * arrive. Its prelist events then move through ForPricing, ForSummary and ForListing (Initial,
 * then Retry) as prices are set, the summary loads, and listings are created and polled. Most
 * handlers throw when a message reaches a non-loaded model or an event in the wrong stage, so
 * message order matters.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.contract.Logger
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.EventScreenNavDestination
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.sales.PricingStrategyType
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellItemPageType
import com.galrotro.java.tracker.TsmEnumSellPriceItemType
import com.galrotro.kotlin.extensions.copyWithUpdatedItems
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.toImmutableList
import oolong.Effect
import oolong.Next
import oolong.effect.batch
import oolong.effect.none
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds no mutable state of its own: every handler reads the model passed in and returns a new
 * one. BulkTicketSaleEffects supplies loading, listing, polling and navigation effects.
 * BulkTicketSaleTrackerEffects supplies analytics effects. The feature flag logic decides whether
 * retry is offered after polling completes.
 */
class BulkTicketSalePresentation @Inject constructor(
  private val effects: BulkTicketSaleEffects,
  private val logger: Logger,
  private val trackerEffects: BulkTicketSaleTrackerEffects,
  private val isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic,
) : OolongPresentation<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps> {

  /**
   * Starts the flow by loading the ticket groups carried in the screen args. The
   * retry-after-load-failure handler reuses the same call.
   */
  override val init: (BulkTicketSaleModel) -> Effect<BulkTicketSaleMessage> = { model ->
    effects.loadInitially(model.args.ticketGroups)
  }

  /**
   * Handles every message in one exhaustive when. Each branch returns the next model paired with
   * an effect, either directly with to or through commit. Branches that need listing data first
   * check for BulkTicketSaleModel.Loaded and throw otherwise, so a message that arrives before
   * preferences load crashes instead of being dropped.
   */
  override val update: (BulkTicketSaleMessage, BulkTicketSaleModel) -> Next<BulkTicketSaleModel, BulkTicketSaleMessage> =
    { message, model ->
      when (message) {
        is BulkTicketSaleMessage.SessionInitialized -> {
          // Seeds one ForPricing event per ticket group in the response, in response order.
          // Pricing starts as a placeholder and party details as null; the preferences and pricing
          // responses fill these in later. A group without seat-set ticket ids gets an empty list
          // instead of null.
          val prelistEvents = message.response.data.map { ticketGroup ->
            BulkTicketSaleModel.PrelistEvent.ForPricing(
              event = ticketGroup.event,
              ticketGroupId = ticketGroup.ticketGroupId,
              ticketIds = ticketGroup.seatSetGroupingTicketIds ?: emptyList(),
              pricing = BulkTicketSaleModel.EventPricing.placeholder(),
              partyDetails = null,
            )
          }

          // Requests prelist preferences for the seeded events. The model change is delegated to
          // BulkTicketSalePresentationUpdateClosure1x1, built from the current model. The
          // preferences success message carries events back as message.prelistEvents.
          commit(
            model,
            effects.setPrelistPreferences(prelistEvents),
            BulkTicketSalePresentationUpdateClosure1x1(model),
          )
        }

        is BulkTicketSaleMessage.Preferences.Fetch.Success -> {
          logger.d(BulkTicketSalePresentation::class.java.simpleName, "Bulk Fetch Preference Success")

          // On a refetch the quantity the user already chose survives. Only a first load, or a
          // non-loaded model where loadedOrNull yields null, falls back to the response default.
          // Example: the user picked 4 and the default is 2, so 4 is kept.
          val previousQuantity = model.loadedOrNull()?.preferences?.selections?.quantity

          val newQuantity = previousQuantity ?: message.response.defaultQuantity
          // Null when the response offers no split options for this quantity; the split selection
          // below then ends up null.
          val splitOptionsForQuantity = message.response.splitOptionsByQuantity[newQuantity]
          val prelistEvents = message.prelistEvents
          // Copies each response ticket group's party details onto the event with the same ticket
          // group id. This assigns into the event objects inside message.prelistEvents, so
          // anything else holding that list sees the change. Response groups with no matching
          // event are skipped.
          message.response.ticketGroups.forEach { ticketGroup ->
            prelistEvents.find { it.ticketGroupId == ticketGroup.id }?.partyDetails =
              ticketGroup.partyDetails
          }

          val payoutDetails = message.response.payoutDetails
          val seatSelection = message.response.seatSelection

          // Exactly one eligible payout method is auto-selected and yields WithPayoutMethod; zero
          // or several yield Initial and leave the choice to the user. Example: eligible [bank]
          // gives WithPayoutMethod(bank), while eligible [bank, card] gives Initial. Both branches
          // take the first seat selection offered for the quantity and start with the STATIC
          // pricing strategy.
          val selections = if (
            payoutDetails.eligiblePayoutMethodTypes.size == 1
          ) {
            // Throws if the response lists no seat selection for the chosen quantity. This
            // includes a quantity kept from an earlier fetch that is no longer offered.
            val defaultSeatsSelection =
              seatSelection.availableSelectionsByQuantity[newQuantity]?.firstOrNull()
                ?: throw IllegalStateException("Could not find a valid seat selection for quantity $newQuantity")

            // The split falls back from the option flagged isDefault to the first option listed.
            // It is null if the quantity has no split options.
            BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod(
              quantity = newQuantity,
              splitOption = splitOptionsForQuantity?.firstOrNull { it.isDefault }
                ?: splitOptionsForQuantity?.firstOrNull(),
              seatSelection = defaultSeatsSelection,
              pricingStrategyType = PricingStrategyType.STATIC,
              payoutMethodType = payoutDetails.eligiblePayoutMethodTypes.first(),
            )
          } else {
            val defaultSeatsSelection =
              seatSelection.availableSelectionsByQuantity[newQuantity]?.firstOrNull()
                ?: throw IllegalStateException("Could not find a valid seat selection for quantity $newQuantity")

            BulkTicketSaleModel.Loaded.Preferences.Selections.Initial(
              quantity = newQuantity,
              splitOption = splitOptionsForQuantity?.firstOrNull { it.isDefault }
                ?: splitOptionsForQuantity?.firstOrNull(),
              seatSelection = defaultSeatsSelection,
              pricingStrategyType = PricingStrategyType.STATIC,
            )
          }

          // Collects the ranges and lookup tables that later handlers consult, such as
          // availableSeatSelectionsByQuantity and splitOptionsByQuantity when the quantity
          // changes. Marketplaces are flattened across ticket groups and de-duplicated. hasParty
          // is true if any group carries party details.
          val preferencesParams = BulkTicketSaleModel.Loaded.Preferences.Params(
            minQuantity = message.response.minQuantity,
            maxQuantity = message.response.maxQuantity,
            eligiblePayoutMethodTypes = message.response.payoutDetails.eligiblePayoutMethodTypes,
            availableSeatSelectionsByQuantity = message.response.seatSelection.availableSelectionsByQuantity,
            ticketIdsByGroupAndPosition = message.response.seatSelection.ticketIdsByGroupAndPosition,
            userMarketplaces = message.response.ticketGroups.map { it.userMarketplaces }.flatten()
              .distinct(),
            hasParty = message.response.ticketGroups.any { it.partyDetails != null },
            splitOptionsByQuantity = message.response.splitOptionsByQuantity,
            seatSelectionEnabled = message.response.seatSelection.selectionEnabled,
            seatFeatures = message.response.seatFeatures,
          )

          // Builds the loaded model with no summary and no listings yet. The preferences sheet
          // opens only when the user still has to pick a payout method; an auto-selected method
          // keeps it hidden.
          val loaded = BulkTicketSaleModel.Loaded(
            args = model.args,
            bottomSheetState = if (selections is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial) {
              BulkTicketSaleModel.BottomSheetState.PREFERENCES
            } else {
              BulkTicketSaleModel.BottomSheetState.HIDDEN
            },
            prelistEvents = prelistEvents,
            preferences = BulkTicketSaleModel.Loaded.Preferences(
              params = preferencesParams,
              selections = selections,
            ),
            summaryAsync = Async.Uninitialized,
            listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Uninitialized,
            disclaimerConfig = message.response.disclaimerConfig,
          )

          // Pricing is fetched right away only when a payout method is already selected, because
          // updatePrelistPricing needs its id. With Initial selections no effect runs until the
          // user picks a method.
          loaded to (
            loaded.preferences.selections.payoutMethodType()?.let {
              effects.updatePrelistPricing(
                quantity = loaded.preferences.selections.quantity,
                selectedPayoutMethodTypeId = it.id,
                prelistEvents = loaded.prelistEvents,
              )
            } ?: none()
            )
        }

        is BulkTicketSaleMessage.UserNavigatedBack -> model to when (model) {
          is BulkTicketSaleModel.Loaded -> {
            // Once listings have been submitted, navigate to my tickets root instead of back
            if (model.listingsStatus != BulkTicketSaleModel.Loaded.ListingsStatus.Uninitialized) {
              effects.navigateToMyTicketsRoot(model.args.uiOrigin)
            } else {
              effects.navigateBack()
            }
          }

          else -> effects.navigateBack()
        }

        BulkTicketSaleMessage.UserTappedAddEvents -> {
          TODO()
        }

        is BulkTicketSaleMessage.UserTappedEventInfo -> {
          TODO()
        }

        is BulkTicketSaleMessage.Summary.Loaded -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to load summary on a non-loaded model")
          }

          // Turns every event into ForSummary using the line items keyed by its ticket group id.
          // The listing price is the unit price of the first line item with role Item. A group
          // missing from the response, or one without such an item, throws
          // IllegalArgumentException, so one incomplete group fails the whole summary.
          val prelistEvents = model.prelistEvents.map { prelistEvent ->
            val lineItems =
              message.response.ticketGroupLineItems[prelistEvent.ticketGroupId]?.toImmutableList()

            val listingPrice =
              lineItems?.firstOrNull { it.role == LineItemRole.Item }?.unitPrice

            if (listingPrice == null) {
              throw IllegalArgumentException("Summary response came back without a price for ticket group ${prelistEvent.ticketGroupId}")
            }

            // Price becomes required here through PriceRequired. Only lineItems and price come
            // from the summary response; every other pricing field is carried over from the
            // event's previous pricing.
            BulkTicketSaleModel.PrelistEvent.ForSummary(
              event = prelistEvent.event,
              ticketGroupId = prelistEvent.ticketGroupId,
              ticketIds = prelistEvent.ticketIds,
              pricing = BulkTicketSaleModel.EventPricing.PriceRequired(
                lineItems = lineItems,
                price = listingPrice.toInt(),
                originallyPaidPrice = prelistEvent.pricing.originallyPaidPrice,
                collectOriginallyPaidPrice = prelistEvent.pricing.collectOriginallyPaidPrice,
                minRecommendedPrice = prelistEvent.pricing.minRecommendedPrice,
                maxRecommendedPrice = prelistEvent.pricing.maxRecommendedPrice,
                pricePerTicketMode = prelistEvent.pricing.pricePerTicketMode,
                maxPrice = prelistEvent.pricing.maxPrice,
                minPrice = prelistEvent.pricing.minPrice,
                recommendedPrice = prelistEvent.pricing.recommendedPrice,
              ),
              partyDetails = prelistEvent.partyDetails,
            )
          }

          // Stores the response as Async.Success. The identity verification and payout entry
          // handlers later read payout details from it through successOrNull.
          val updatedModel = model.copy(
            prelistEvents = prelistEvents,
            summaryAsync = Async.Success(message.response),
          )

          updatedModel to trackerEffects.trackSummaryShown(
            args = updatedModel.args,
            selections = updatedModel.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.Summary.FailedToLoad -> {
          // The model change for this failure is delegated to
          // BulkTicketSalePresentationUpdateClosure1x3; no effect runs.
          commit(model, mutateBlock = BulkTicketSalePresentationUpdateClosure1x3(model, message))
        }

        BulkTicketSaleMessage.UserTappedPreviewListing -> {
          TODO()
        }

        is BulkTicketSaleMessage.UserTappedSeatFeatureInfo -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to navigate to seat perks on a non-loaded model")
          }

          // Opens the seat perks sheet. OnBottomSheetDismissed sets the state back to HIDDEN.
          model.copy(bottomSheetState = BulkTicketSaleModel.BottomSheetState.SEAT_PERKS) to none()
        }

        is BulkTicketSaleMessage.OnBottomSheetDismissed -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to dismiss bottom sheet on a non-loaded model")
          }

          // Any open sheet closes to HIDDEN, whether it is preferences or seat perks.
          model.copy(bottomSheetState = BulkTicketSaleModel.BottomSheetState.HIDDEN) to none()
        }

        is BulkTicketSaleMessage.UserTappedSimilarTickets -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to navigate to similar tickets on a non-loaded model")
          }

          // eventIndex indexes both args.ticketGroups and prelistEvents, so it relies on the two
          // lists sharing an order, as seeded at session start. An out-of-range index throws.
          // Navigation and tracking run as one batch.
          model to batch(
            effects.navigate(
              EventScreenNavDestination(
                eventId = model.args.ticketGroups[message.eventIndex].eventId,
              ),
            ),
            trackerEffects.trackPriceInteraction(
              itemType = TsmEnumSellPriceItemType.VIEW_SIMILAR_TICKETS,
              args = model.args,
              prelistEvent = model.prelistEvents[message.eventIndex],
              eventIndex = message.eventIndex,
              selections = model.preferences.selections,
            ),
          )
        }

        is BulkTicketSaleMessage.FailedToInitializeSession -> {
          logger.e(
            BulkTicketSalePresentation::class.java.simpleName,
            "Failed to initialize bulk ticket sale session",
            message.failure,
          )

          // After logging, the failure is recorded in the model by
          // BulkTicketSalePresentationUpdateClosure1x4.
          commit(model, mutateBlock = BulkTicketSalePresentationUpdateClosure1x4(model, message))
        }

        BulkTicketSaleMessage.Summary.UserTappedListTickets -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to list tickets on a non-loaded model")
          }

          // Listing creation needs a selected payout method, so Initial selections throw. With a
          // method selected, listings are created from the current events and params, and the
          // LIST_TICKETS click is tracked in the same batch.
          val effect: Effect<BulkTicketSaleMessage> = when (val selections = model.preferences.selections) {
            is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
              batch(
                effects.createInitialListings(
                  selectedPayoutMethodTypeId = selections.payoutMethodType.id,
                  prelistEvents = model.prelistEvents,
                  preferenceParams = model.preferences.params,
                  preferenceSelections = selections,
                ),
                trackerEffects.trackSellButtonClicked(
                  activityType = TsmEnumSellButtonActivityType.LIST_TICKETS,
                  args = model.args,
                  selections = selections,
                  prelistEvents = model.prelistEvents,
                  marketplaces = model.preferences.params.userMarketplaces.distinct(),
                ),
              )
            }

            is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
              throw IllegalStateException("Attempted to list tickets before payout method was selected")
            }
          }

          // The model change for the submission is delegated to
          // BulkTicketSalePresentationUpdateClosure1x5.
          commit(model, effect, BulkTicketSalePresentationUpdateClosure1x5(model))
        }

        BulkTicketSaleMessage.UserTappedOriginalPricePaidTooltip -> {
          TODO()
        }

        is BulkTicketSaleMessage.UserTappedSaveOriginalPriceButton -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to save original price on a non-loaded model")
          }

          // Only the event at ticketGroupIndex changes, and it must already be a summary event.
          // The typed text is parsed with toIntOrNull, so "45" stores 45. Text like "45.50", blank
          // text or non-numeric text stores null and clears any earlier value.
          val updatedPrelistEvents = model.prelistEvents.mapIndexed { index, prelistEvent ->
            if (index == message.ticketGroupIndex) {
              if (prelistEvent !is BulkTicketSaleModel.PrelistEvent.ForSummary) {
                throw IllegalArgumentException("Attempted to save original price on a non-summary event")
              }
              prelistEvent.copy(
                pricing = prelistEvent.pricing.copy(
                  originallyPaidPrice = message.originallyPaidPrice.toIntOrNull(),
                ),
              )
            } else {
              prelistEvent
            }
          }

          // BulkTicketSalePresentationUpdateClosure1x6 applies the updated list; no effect is
          // requested.
          commit(model, mutateBlock = BulkTicketSalePresentationUpdateClosure1x6(model, updatedPrelistEvents))
        }

        is BulkTicketSaleMessage.Preferences.Fetch.Failure -> {
          logger.e(
            BulkTicketSalePresentation::class.java.simpleName,
            "Failed to update bulk ticket sale preferences",
            message.failure,
          )

          // After logging, BulkTicketSalePresentationUpdateClosure1x7 records the preferences
          // failure in the model.
          commit(model, mutateBlock = BulkTicketSalePresentationUpdateClosure1x7(model, message))
        }

        is BulkTicketSaleMessage.PricingSheet.UserEditedPrice -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to edit price on a non-loaded model")
          }

          // Price editing needs a chosen payout method because the repricing request sends its id,
          // so Initial selections throw.
          val payoutMethodTypeWithPayout = when (val selections = model.preferences.selections) {
            is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
              selections
            }

            is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
              throw IllegalStateException("Attempted to edit price before payout method was selected")
            }
          }

          // Rebuilds the edited event as ForPricing with optional pricing even if it was a summary
          // event, so an edit moves it back out of the summary stage. Only the price changes;
          // every other pricing field, including line items, is copied from the current event.
          val updatedEvent = model.prelistEvents[message.eventIndex].let {
            BulkTicketSaleModel.PrelistEvent.ForPricing(
              event = it.event,
              ticketGroupId = it.ticketGroupId,
              ticketIds = it.ticketIds,
              partyDetails = it.partyDetails,
              pricing = BulkTicketSaleModel.EventPricing.PriceOptional(
                price = message.price,
                originallyPaidPrice = it.pricing.originallyPaidPrice,
                collectOriginallyPaidPrice = it.pricing.collectOriginallyPaidPrice,
                minRecommendedPrice = it.pricing.minRecommendedPrice,
                maxRecommendedPrice = it.pricing.maxRecommendedPrice,
                pricePerTicketMode = it.pricing.pricePerTicketMode,
                maxPrice = it.pricing.maxPrice,
                minPrice = it.pricing.minPrice,
                recommendedPrice = it.pricing.recommendedPrice,
                lineItems = it.pricing.lineItems,
              ),
            )
          }

          // The edited event replaces its slot in a copy. The model's own list stays untouched
          // until the closure applies the copy.
          val updatedPrelistEvents = model.prelistEvents.toMutableList()
          updatedPrelistEvents[message.eventIndex] = updatedEvent

          // Repricing is requested with the edited list. Tracking uses the event as it was in the
          // model before the edit. BulkTicketSalePresentationUpdateClosure1x8 receives the edited
          // list.
          commit(
            model,
            batch(
              effects.updatePrelistPricing(
                quantity = model.preferences.selections.quantity,
                selectedPayoutMethodTypeId = payoutMethodTypeWithPayout.payoutMethodType.id,
                prelistEvents = updatedPrelistEvents,
              ),
              trackerEffects.trackPriceInteraction(
                args = model.args,
                prelistEvent = model.prelistEvents[message.eventIndex],
                eventIndex = message.eventIndex,
                selections = model.preferences.selections,
              ),
            ),
            BulkTicketSalePresentationUpdateClosure1x8(model, updatedPrelistEvents),
          )
        }

        is BulkTicketSaleMessage.PricingSheet.Update.Failure -> {
          logger.e(
            BulkTicketSalePresentation::class.java.simpleName,
            "Failed to update price for bulk ticket sale ticket group",
            message.failure,
          )

          // After logging, BulkTicketSalePresentationUpdateClosure1x9 records the pricing failure
          // in the model.
          commit(model, mutateBlock = BulkTicketSalePresentationUpdateClosure1x9(model, message))
        }

        is BulkTicketSaleMessage.PricingSheet.Update.Success -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to update price on a non-loaded model")
          }

          // Rebuilds one event for each ticket group in the response, found by ticket group id.
          // first throws NoSuchElementException if the response names a group the model lacks.
          // Events in a listing stage fall to the else branch and come back unchanged.
          val updatedEvents = message.response.ticketGroups.mapValues { (ticketGroupId, details) ->
            model.prelistEvents.first { it.ticketGroupId == ticketGroupId }
              .let { event ->
                when (event) {
                  is BulkTicketSaleModel.PrelistEvent.ForPricing -> {
                    // A pricing-stage event keeps its own price when one is set, and otherwise
                    // takes the recommended price. Example: no local price and a recommendation of
                    // 120.0 gives 120. Line items, the recommendation range, min, max and the
                    // collect flag all come from the response; the originally paid price stays
                    // local.
                    BulkTicketSaleModel.PrelistEvent.ForPricing(
                      event = event.event,
                      ticketGroupId = ticketGroupId,
                      ticketIds = event.ticketIds,
                      pricing = BulkTicketSaleModel.EventPricing.PriceOptional(
                        // Prefer local price value
                        price = event.pricing.price
                        // Fall back to the recommended price
                          ?: details.priceDetails.priceRecommendation.price?.toInt(),
                        lineItems = details.lineItems.toImmutableList(),
                        originallyPaidPrice = event.pricing.originallyPaidPrice,
                        collectOriginallyPaidPrice = details.priceDetails.collectPreviouslyPaidPrice,
                        recommendedPrice =
                        details.priceDetails.priceRecommendation.price?.let {
                          // A missing recommended price becomes NoRecommendation rather than null.
                          BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation(
                            it.toInt(),
                          )
                        }
                          ?: BulkTicketSaleModel.EventPricing.PriceRecommendation.NoRecommendation,
                        minRecommendedPrice = details.priceDetails.priceRecommendation.rangeMin?.toInt(),
                        maxRecommendedPrice = details.priceDetails.priceRecommendation.rangeMax?.toInt(),
                        pricePerTicketMode = details.priceDetails.pricePerTicketMode,
                        // min / max always come from the update
                        maxPrice = details.priceDetails.maxPricePerTicket,
                        minPrice = details.priceDetails.minPricePerTicket,
                      ),
                      partyDetails = event.partyDetails,
                    )
                  }

                  is BulkTicketSaleModel.PrelistEvent.ForSummary -> {
                    // A summary-stage event keeps its required price and stays in the summary
                    // stage. Its other fields refresh from the response in the same way as pricing
                    // events.
                    BulkTicketSaleModel.PrelistEvent.ForSummary(
                      event = event.event,
                      ticketGroupId = ticketGroupId,
                      ticketIds = event.ticketIds,
                      pricing = BulkTicketSaleModel.EventPricing.PriceRequired(
                        // Keep local price
                        price = event.pricing.price,
                        lineItems = details.lineItems.toImmutableList(),
                        originallyPaidPrice = event.pricing.originallyPaidPrice,
                        collectOriginallyPaidPrice = details.priceDetails.collectPreviouslyPaidPrice,
                        minRecommendedPrice = details.priceDetails.priceRecommendation.rangeMin?.toInt(),
                        maxRecommendedPrice = details.priceDetails.priceRecommendation.rangeMax?.toInt(),
                        pricePerTicketMode = details.priceDetails.pricePerTicketMode,
                        // min / max always come from the update
                        maxPrice = details.priceDetails.maxPricePerTicket,
                        minPrice = details.priceDetails.minPricePerTicket,
                        recommendedPrice =
                        details.priceDetails.priceRecommendation.price?.let {
                          BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation(
                            it.toInt(),
                          )
                        }
                          ?: BulkTicketSaleModel.EventPricing.PriceRecommendation.NoRecommendation,
                      ),
                      partyDetails = event.partyDetails,
                    )
                  }

                  else -> event
                }
              }
          }

          // Merges the rebuilt events into the existing list through copyWithUpdatedItems, with
          // BulkTicketSalePresentationUpdateUpdatedModelClosure1x3 as the selector. The values
          // pass through a set first, so equal rebuilt events collapse into one.
          val updatedModel = model.copy(
            prelistEvents = model.prelistEvents.copyWithUpdatedItems(
              items = updatedEvents.values.toSet(),
              selector = BulkTicketSalePresentationUpdateUpdatedModelClosure1x3,
            ),
          )

          // The merged model is applied through BulkTicketSalePresentationUpdateClosure1x10.
          commit(model, mutateBlock = BulkTicketSalePresentationUpdateClosure1x10(updatedModel))
        }

        is BulkTicketSaleMessage.Preferences.UserSelectedQuantity -> {
          val previousQuantity = model.loadedOrNull()?.preferences?.selections?.quantity

          // Re-selecting the current quantity does nothing. On a non-loaded model the previous
          // quantity is null, so the message falls through and the Loaded check below throws.
          if (previousQuantity == message.quantity) {
            model to none()
          } else {
            if (model !is BulkTicketSaleModel.Loaded) {
              throw IllegalStateException("Attempted to select quantity on a non-loaded model")
            }

            // We recalculate selected split, if any
            val selectedSplit = model.preferences.params.splitOptionsByQuantity[message.quantity]

            // The split the user already had is kept if the new quantity still offers it.
            // Otherwise the isDefault option is used, then the first option, then null. Example:
            // moving from 2 to 4 keeps the chosen split if it is listed for 4; if not, the default
            // option for 4 is taken.
            val preferredSplit = model.loadedOrNull()?.preferences?.selections?.splitOption
            val newSelectedSplit =
              if (selectedSplit != null && selectedSplit.contains(preferredSplit)) {
                preferredSplit
              } else {
                selectedSplit?.firstOrNull { it.isDefault } ?: selectedSplit?.firstOrNull()
              }

            // Both selection kinds keep their type and payout method; only quantity, split and
            // seat selection change. The seat selection resets to the first one offered for the
            // new quantity and throws if none exists.
            val updatedSelections = when (val selections = model.preferences.selections) {
              is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                selections.copy(
                  quantity = message.quantity,
                  splitOption = newSelectedSplit,
                  seatSelection = model.preferences.params.availableSeatSelectionsByQuantity[message.quantity]?.firstOrNull()
                    ?: throw IllegalStateException("Could not find a valid seat selection for quantity ${message.quantity}"),
                )
              }

              is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                selections.copy(
                  quantity = message.quantity,
                  splitOption = newSelectedSplit,
                  seatSelection = model.preferences.params.availableSeatSelectionsByQuantity[message.quantity]?.firstOrNull()
                    ?: throw IllegalStateException("Could not find a valid seat selection for quantity ${message.quantity}"),
                )
              }
            }

            // A loaded summary is marked Loading because its figures no longer match the new
            // quantity. Other summary states are kept as they are.
            val updatedModel = model.copy(
              preferences = model.preferences.copy(selections = updatedSelections),
              summaryAsync = if (model.summaryAsync is Async.Success) {
                Async.Loading
              } else {
                model.summaryAsync
              },
            )

            // Repricing and a summary reload happen only once a payout method is chosen. The
            // summary reloads only if one was requested before (the state is not Uninitialized,
            // which includes a Success just turned into Loading) and every event has a required
            // price. Quantity change tracking always runs.
            updatedModel to batch(
              buildList<Effect<BulkTicketSaleMessage>> {
                (updatedModel.preferences.selections as? BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod)
                  ?.payoutMethodType?.id?.let { payoutMethodTypeId ->
                    add(
                      effects.updatePrelistPricing(
                        quantity = message.quantity,
                        selectedPayoutMethodTypeId = payoutMethodTypeId,
                        prelistEvents = updatedModel.prelistEvents,
                      ),
                    )

                    if (updatedModel.summaryAsync !is Async.Uninitialized && updatedModel.prelistEvents.all { it.pricing is BulkTicketSaleModel.EventPricing.PriceRequired }) {
                      add(
                        effects.loadSummary(
                          quantity = message.quantity,
                          selectedPayoutMethodTypeId = payoutMethodTypeId,
                          prelistEvents = updatedModel.prelistEvents,
                        ),
                      )
                    }
                  }

                add(trackerEffects.trackQuantityChange(quantity = message.quantity))
              },
            )
          }
        }

        is BulkTicketSaleMessage.Preferences.UserSelectedPayout -> {
          // Picking the method that is already selected does nothing. On a non-loaded model the
          // comparison is against null, so the message reaches the Loaded check and throws.
          val loaded =
            model.loadedOrNull()?.preferences?.selections?.payoutMethodType()

          if (loaded == message.payoutMethodType) {
            model to none()
          } else {
            if (model !is BulkTicketSaleModel.Loaded) {
              throw IllegalStateException("Attempted to select payout method on a non-loaded model")
            }

            // Selecting a payout method always produces WithPayoutMethod, so this step is what
            // moves Initial selections forward. Quantity, split, seats and pricing strategy are
            // carried over unchanged.
            val updatedModel = model.copy(
              summaryAsync = if (model.summaryAsync is Async.Success) {
                Async.Loading
              } else {
                model.summaryAsync
              },
              preferences = model.preferences.copy(
                selections = BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod(
                  quantity = model.preferences.selections.quantity,
                  splitOption = model.preferences.selections.splitOption,
                  seatSelection = model.preferences.selections.seatSelection,
                  pricingStrategyType = model.preferences.selections.pricingStrategyType,
                  payoutMethodType = message.payoutMethodType,
                ),
              ),
            )

            // Repricing here is unconditional because the new method id is always known. The
            // summary reload follows the same rule as for quantity changes: an earlier summary
            // request, and a required price on every event.
            updatedModel to batch(
              buildList<Effect<BulkTicketSaleMessage>> {
                add(
                  effects.updatePrelistPricing(
                    quantity = updatedModel.preferences.selections.quantity,
                    selectedPayoutMethodTypeId = message.payoutMethodType.id,
                    prelistEvents = updatedModel.prelistEvents,
                  ),
                )

                if (updatedModel.summaryAsync !is Async.Uninitialized && updatedModel.prelistEvents.all { it.pricing is BulkTicketSaleModel.EventPricing.PriceRequired }) {
                  add(
                    effects.loadSummary(
                      quantity = model.preferences.selections.quantity,
                      selectedPayoutMethodTypeId = message.payoutMethodType.id,
                      prelistEvents = updatedModel.prelistEvents,
                    ),
                  )
                }

                add(trackerEffects.trackPayoutMethodChange(message.payoutMethodType))
              },
            )
          }
        }

        is BulkTicketSaleMessage.Preferences.UserSelectedSeats -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to select splits on a non-loaded model")
          }

          // Replaces only the seat selection and keeps the selection kind. No repricing or summary
          // reload is requested.
          val updatedModel = when (val selections = model.preferences.selections) {
            is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
              model.copy(
                preferences = model.preferences.copy(
                  selections = selections.copy(seatSelection = message.seatSelectionTicketPositionIds),
                ),
              )
            }

            is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
              model.copy(
                preferences = model.preferences.copy(
                  selections = selections.copy(seatSelection = message.seatSelectionTicketPositionIds),
                ),
              )
            }
          }
          // The tracked quantity is the number of ticket positions in the chosen seats, not the
          // quantity chosen in preferences.
          updatedModel to trackerEffects.trackSeatSelectionChange(
            quantity = message.seatSelectionTicketPositionIds.ticketPositionIds.size,
            seatSelectionDescription = message.seatSelectionTicketPositionIds.description,
          )
        }

        is BulkTicketSaleMessage.Preferences.UserSelectedSplits -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to select splits on a non-loaded model")
          }

          // Sets the split option as given, without checking it against the options for the
          // current quantity. No repricing is requested.
          val updatedModel = when (val selections = model.preferences.selections) {
            is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
              model.copy(
                preferences = model.preferences.copy(
                  selections = selections.copy(splitOption = message.splitOption),
                ),
              )
            }

            is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
              model.copy(
                preferences = model.preferences.copy(
                  selections = selections.copy(splitOption = message.splitOption),
                ),
              )
            }
          }

          updatedModel to trackerEffects.trackSplitsChange(splitOption = message.splitOption)
        }

        BulkTicketSaleMessage.Summary.Load -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to load summary on a non-loaded model")
          }

          // A summary can only be requested once a payout method is chosen. The model change is
          // done by BulkTicketSalePresentationUpdateClosure1x11.
          val effect = when (val selections = model.preferences.selections) {
            is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
              effects.loadSummary(
                quantity = selections.quantity,
                selectedPayoutMethodTypeId = selections.payoutMethodType.id,
                prelistEvents = model.prelistEvents,
              )
            }

            is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
              throw IllegalStateException("Attempted to load summary before payout method was selected")
            }
          }

          commit(model, effect, BulkTicketSalePresentationUpdateClosure1x11(model))
        }

        BulkTicketSaleMessage.PricingSheet.UserTappedRetryAfterLoadFailure -> {
          // Reruns the same initial load as init, on the original ticket group args.
          // BulkTicketSalePresentationUpdateClosure1x12 handles the model change.
          commit(
            model,
            effects.loadInitially(ticketGroupMetas = model.args.ticketGroups),
            BulkTicketSalePresentationUpdateClosure1x12(model),
          )
        }

        BulkTicketSaleMessage.Summary.UserStartedIdentityVerification -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to start identity verification on a non-loaded model")
          }

          // The verification URL is read from the loaded summary's outstanding requirements. If
          // the summary has not succeeded, or no URL is present, this throws
          // IllegalArgumentException instead of navigating.
          val payoutDetails = model.summaryAsync.successOrNull()?.payoutDetails

          val effect = payoutDetails?.outstandingRequirements?.verificationUrl?.let { url ->
            effects.navigate(CustomTabNavDestination(url = url))
          }
            ?: throw IllegalArgumentException("Attempted to launch identify verification but verification URL was null")

          commit(model, effect)
        }

        BulkTicketSaleMessage.Summary.UserStartedPayoutEntry -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to start payout entry on a non-loaded model")
          }

          // Payout entry needs the chosen method for its country and funding type, so Initial
          // selections throw.
          val selections = when (val selections = model.preferences.selections) {
            is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
              selections
            }

            is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
              throw IllegalStateException("Attempted to start payout entry before payout method was selected")
            }
          }

          val payoutDetails = model.summaryAsync.successOrNull()?.payoutDetails

          // Country codes that PayoutBankSupportedCountry cannot map are dropped by mapNotNull.
          // Without a successful summary the list is empty and the outstanding requirements are
          // passed as null.
          val eligibleCountriesForPayout = payoutDetails?.eligiblePayoutMethodTypes?.mapNotNull {
            PayoutBankSupportedCountry.fromCountryCode(it.countryCode)
          }.orEmpty()

          val destination = PayoutNavDestination(
            args = PayoutNavDestination.Args(
              bankSupportedCountries = eligibleCountriesForPayout,
              country = PayoutCountry.fromCountryCode(selections.payoutMethodType.countryCode),
              entityType = PayoutMethodEntityType.INDIVIDUAL,
              outstandingRequirements = payoutDetails?.outstandingRequirements,
              uiOrigin = PayoutUiOrigin.TICKET_SALE,
              fundingType = selections.payoutMethodType.type,
              hasAcceptedStripeTos = false,
              hasAssertedNotUsTaxable = false,
            ),
          )

          // Picks the tracked button from the first outstanding requirement, checked in the order
          // identity, bank account, identity verification. Example: identity and bank both
          // required gives PERSONAL_INFORMATION. With none required the result is null and nothing
          // is tracked.
          val buttonActivityType = when {
            payoutDetails?.outstandingRequirements?.identityRequired == true -> {
              TsmEnumSellButtonActivityType.PERSONAL_INFORMATION
            }

            payoutDetails?.outstandingRequirements?.bankAccountRequired == true -> {
              TsmEnumSellButtonActivityType.BANK_INFORMATION
            }

            payoutDetails?.outstandingRequirements?.identityVerificationRequired == true -> {
              TsmEnumSellButtonActivityType.VERIFY_INFORMATION
            }

            else -> {
              null
            }
          }

          val trackerEffect =
            if (buttonActivityType == null) {
              none()
            } else {
              trackerEffects.trackSellButtonClicked(
                activityType = buttonActivityType,
                args = model.args,
                selections = selections,
                prelistEvents = model.prelistEvents,
                marketplaces = model.preferences.params.userMarketplaces.distinct(),
              )
            }

          commit(
            model,
            batch(
              effects.navigate(destination = destination),
              trackerEffect,
            ),
          )
        }

        is BulkTicketSaleMessage.Pending.FailedToInitializeListings -> {
          logger.e(
            BulkTicketSalePresentation::class.java.simpleName,
            "Failed to initialize listings",
            message.failure,
          )

          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received listing creation failure message on a non-loaded model")
          }

          // Marks every event as an Initial listing with FAILED status and no listing id. Every
          // event must already carry a required price, which holds after a successful summary; any
          // PriceOptional event throws.
          val updatedPrelistEvents = model.prelistEvents.map {
            when (val pricing = it.pricing) {
              is BulkTicketSaleModel.EventPricing.PriceOptional -> {
                throw IllegalStateException("Received FailedToInitializeListings message on an event without a required price")
              }

              is BulkTicketSaleModel.EventPricing.PriceRequired -> {
                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                  event = it.event,
                  ticketGroupId = it.ticketGroupId,
                  ticketIds = it.ticketIds,
                  pricing = pricing,
                  status = BulkUserListingStatus.FAILED,
                  listingId = null,
                  partyDetails = it.partyDetails,
                )
              }
            }
          }

          // Switches to FailedToSubmitListings holding the failure. Because the status is no
          // longer Uninitialized, back navigation now goes to the my tickets root.
          val updatedModel = model.copy(
            prelistEvents = updatedPrelistEvents,
            listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.FailedToSubmitListings(
              failure = message.failure,
            ),
          )

          // Every event is ForListing at this point, so the filter passes the whole list to
          // tracking.
          updatedModel to trackerEffects.trackSubmitListingsFailure(
            args = updatedModel.args,
            selections = updatedModel.preferences.selections,
            prelistEvents = updatedModel.prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForListing>(),
          )
        }

        is BulkTicketSaleMessage.Pending.ListingsInitialized -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received listing creation success message on a non-loaded model")
          }

          // Polling starts with zero completed listings. The bulk id is the first non-null one
          // among the created listings. The total is the number of listings returned, which can
          // differ from the number of events.
          val listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.PollingForUpdates(
            bulkListingId = message.response.listings.firstNotNullOfOrNull { it.bulkListingId },
            totalListings = message.response.listings.size,
            completedListings = 0,
          )

          // Summary events and earlier failed Initial events both become Initial with
          // PENDING_CREATION. Each takes the id of the first created listing whose eventId equals
          // its event id as a string, or null with no match, so two groups for one event would get
          // the same id. Events in any other stage throw.
          val updatedPrelistEvents = model.prelistEvents.map {
            when (it) {
              is BulkTicketSaleModel.PrelistEvent.ForSummary -> {
                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                  event = it.event,
                  ticketGroupId = it.ticketGroupId,
                  ticketIds = it.ticketIds,
                  pricing = it.pricing,
                  status = BulkUserListingStatus.PENDING_CREATION,
                  listingId = message.response.listings.firstOrNull { listing ->
                    listing.eventId == it.event.id.toString()
                  }?.id,
                  partyDetails = it.partyDetails,
                )
              }

              is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> {
                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                  event = it.event,
                  ticketGroupId = it.ticketGroupId,
                  ticketIds = it.ticketIds,
                  pricing = it.pricing,
                  status = BulkUserListingStatus.PENDING_CREATION,
                  listingId = message.response.listings.firstOrNull { listing ->
                    listing.eventId == it.event.id.toString()
                  }?.id,
                  partyDetails = it.partyDetails,
                )
              }

              else -> {
                throw IllegalStateException("Received listing creation success message on an event that's not in summary state: $it")
              }
            }
          }

          val updatedModel = model.copy(
            listingsStatus = listingsStatus,
            prelistEvents = updatedPrelistEvents,
          )

          // A non-empty bulk id selects bulk polling; otherwise each listing id is polled. Either
          // way the deadline is the current time plus POLL_DURATION, which is 60,000 ms.
          updatedModel to batch(
            if (listingsStatus.bulkListingId.isNotNullOrEmpty()) {
              effects.startPollingForBulkListingStatusUpdates(
                bulkListingId = listingsStatus.bulkListingId,
                numListings = listingsStatus.totalListings,
                pollUntil = Date(System.currentTimeMillis() + POLL_DURATION),
              )
            } else {
              effects.startPollingForStatusUpdates(
                listingIds = message.response.listings.map { it.id },
                pollUntil = Date(System.currentTimeMillis() + POLL_DURATION),
              )
            },
            trackerEffects.trackSubmitListingsSuccess(
              args = updatedModel.args,
              selections = updatedModel.preferences.selections,
              prelistEvents = updatedModel.prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForListing>(),
            ),
          )
        }

        is BulkTicketSaleMessage.Pending.ListingsStatusUpdated -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received listing status update message on a non-loaded model")
          }

          // Status updates apply only while polling; in any other listings status the message is
          // ignored. completedListings is set to the size of the success list, so pending and
          // failed listings do not count as completed.
          when (val listingsStatus = model.listingsStatus) {
            is BulkTicketSaleModel.Loaded.ListingsStatus.Pending.PollingForUpdates -> {
              val updatedStatus = listingsStatus.copy(
                completedListings = message.response.successListingStatuses.size,
              )

              // Every event must be an Initial listing. Each one gets the status found for it in
              // the response, or UNKNOWN when it appears in none of the lists; the listing id and
              // other fields are copied.
              val updatedPrelistEvents = model.prelistEvents.map {
                val event = when (it) {
                  is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> it
                  else -> {
                    throw IllegalStateException("Received listing status update on an event that's not in initial pending state")
                  }
                }

                val listingStatus = findStatusForEvent(
                  response = message.response,
                  event = event,
                )

                logger.i(BulkTicketSalePresentation::class.java.simpleName, "Received listing status update for event ${event.event.id} with status $listingStatus")

                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                  event = event.event,
                  ticketGroupId = event.ticketGroupId,
                  ticketIds = event.ticketIds,
                  pricing = event.pricing,
                  status = listingStatus,
                  listingId = event.listingId,
                  partyDetails = event.partyDetails,
                )
              }

              val updatedModel = model.copy(
                listingsStatus = updatedStatus,
                prelistEvents = updatedPrelistEvents,
              )

              updatedModel to none()
            }

            else -> {
              model to none()
            }
          }
        }

        is BulkTicketSaleMessage.Pending.PollingComplete -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received polling complete message on a non-loaded model")
          }

          // Requires every event to be in a listing stage. The final status is derived from the
          // poll result counts against the number of events. Retry is offered only when the result
          // allows it and the BULK_LISTING_RETRY_V2 flag is on.
          if (model.prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForListing>().size != model.prelistEvents.size) {
            throw IllegalStateException("Received polling complete message but not all events are in listing state")
          }

          model.copy(
            listingsStatus = getListingsStatus(
              bulkListingId = message.result.bulkListingId,
              totalListingsCount = model.prelistEvents.size,
              successfulListingsCount = message.result.successCount,
              pendingListingsCount = message.result.pendingCount,
              failedListingsCount = message.result.failedCount,
              canRetry = message.result.canRetry &&
                isFeatureFlagEnabledLogic(FeatureFlag.Id.BULK_LISTING_RETRY_V2),
            ),
          ) to none()
        }

        BulkTicketSaleMessage.Results.UserTappedRetry -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to retry listing creation on a non-loaded model")
          }

          // Retry is accepted only for a terminal result with failed or pending listings. A
          // Successful result and every non-terminal status throw.
          val bulkListingId = when (val listingsStatus = model.listingsStatus) {
            is BulkTicketSaleModel.Loaded.ListingsStatus.Results -> {
              when (listingsStatus) {
                is BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful -> {
                  listingsStatus.bulkListingId
                }

                is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful -> {
                  throw IllegalStateException("Attempted to retry listing creation but there were no errors, the retry button shouldn't be visible!")
                }
              }
            }

            is BulkTicketSaleModel.Loaded.ListingsStatus.Pending,
            BulkTicketSaleModel.Loaded.ListingsStatus.Uninitialized,
              -> {
              throw IllegalStateException("Attempted to retry listing creation in a non-terminal state")
            }
          }

          // Retry falls back to individual listing ids when no bulk id is present. That path
          // collects events in a listing state (Initial or Retry) that have a non-null listing id.
          val effect = if (bulkListingId.isNotNullOrEmpty()) {
            effects.retryBulkListing(bulkListingId)
          } else {
            effects.retryListing(
              model.prelistEvents
                .filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForListing>()
                .mapNotNull { it.listingId },
            )
          }

          // BulkTicketSalePresentationUpdateClosure1x16 performs the model change for the retry.
          commit(model, effect, BulkTicketSalePresentationUpdateClosure1x16(model))
        }

        BulkTicketSaleMessage.Results.UserTappedViewFaq -> {
          TODO()
        }

        is BulkTicketSaleMessage.Results.FailedToInitializeListings -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received listing creation failure message on a non-loaded model after retrying on results screen")
          }

          // Every event must be a Retry listing. Each keeps its original status, gets a FAILED
          // retry status and has its listing id cleared. No tracking runs here, unlike the first
          // submission failure.
          val updatedPrelistEvents = model.prelistEvents.map {
            when (it) {
              is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                  event = it.event,
                  ticketGroupId = it.ticketGroupId,
                  ticketIds = it.ticketIds,
                  partyDetails = it.partyDetails,
                  pricing = it.pricing,
                  status = it.status,
                  retryStatus = BulkUserListingStatus.FAILED,
                  listingId = null,
                )
              }

              else -> {
                throw IllegalStateException("Received listing creation failure message on an event that's not in initial pending state")
              }
            }
          }

          val updatedModel = model.copy(
            prelistEvents = updatedPrelistEvents,
            listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.FailedToSubmitListings(
              failure = message.failure,
            ),
          )

          updatedModel to none()
        }

        is BulkTicketSaleMessage.Results.ListingsInitialized -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received listing creation success message on a non-loaded model after retrying on results screen")
          }

          // Retry events take the id of the first listing that matches their event id, or keep
          // their old id when none matches; their retry status becomes PENDING_CREATION. Events in
          // other stages pass through unchanged.
          val updatedPrelistEvents = model.prelistEvents.map {
            when (it) {
              is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                val listingId = message.response.listings.firstOrNull { listing ->
                  listing.eventId == it.event.id.toString()
                }?.id

                BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                  event = it.event,
                  ticketGroupId = it.ticketGroupId,
                  ticketIds = it.ticketIds,
                  partyDetails = it.partyDetails,
                  pricing = it.pricing,
                  status = it.status,
                  listingId = if (listingId != null) {
                    listingId
                  } else {
                    it.listingId
                  },
                  retryStatus = BulkUserListingStatus.PENDING_CREATION,
                )
              }

              else -> {
                it
              }
            }
          }

          val bulkListingId = message.response.listings.firstNotNullOfOrNull { it.bulkListingId }

          // The listings status is left as it is. Polling uses the bulk id when the response has a
          // non-empty one. Otherwise it polls the ids of all Initial and Retry events, skipping
          // null ids, until one minute from now.
          model.copy(
            prelistEvents = updatedPrelistEvents,
          ) to if (bulkListingId.isNotNullOrEmpty()) {
            effects.retryPollingForBulkListingStatusUpdates(
              bulkListingId = bulkListingId,
              numListings = message.response.listings.size,
              pollUntil = Date(System.currentTimeMillis() + POLL_DURATION),
            )
          } else {
            effects.retryPollingForStatusUpdates(
              listingIds = updatedPrelistEvents.mapNotNull { event ->
                when (event) {
                  is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> event.listingId
                  is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> event.listingId
                  else -> null
                }
              },
              pollUntil = Date(System.currentTimeMillis() + POLL_DURATION),
            )
          }
        }

        is BulkTicketSaleMessage.Results.ListingsStatusUpdated -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received listing status update message on a non-loaded model")
          }

          // Each update recomputes the results status from the response list sizes against the
          // event count. canRetry is taken straight from the response here, without the feature
          // flag check applied when polling completes.
          val retryStatus = getListingsStatus(
            bulkListingId = message.bulkListingId,
            totalListingsCount = model.prelistEvents.size,
            successfulListingsCount = message.response.successListingStatuses.size,
            pendingListingsCount = message.response.pendingListingStatuses.size,
            failedListingsCount = message.response.failedListingStatuses.size,
            canRetry = message.response.canRetry,
          )

          // Every event must be a Retry listing. Only its retryStatus is updated, using the same
          // lookup by listing id or event id as the first polling pass.
          val updatedPrelistEvents = model.prelistEvents.map {
            val event = when (it) {
              is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> it
              else -> {
                throw IllegalStateException("Received listing status for results screen when listing wasn't in retry state")
              }
            }

            val listingStatus = findStatusForEvent(
              response = message.response,
              event = event,
            )

            BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
              event = event.event,
              ticketGroupId = event.ticketGroupId,
              ticketIds = event.ticketIds,
              partyDetails = event.partyDetails,
              pricing = event.pricing,
              status = event.status,
              retryStatus = listingStatus,
              listingId = event.listingId,
            )
          }

          val updatedModel = model.copy(
            listingsStatus = retryStatus,
            prelistEvents = updatedPrelistEvents,
          )

          updatedModel to none()
        }

        is BulkTicketSaleMessage.Results.RetryPollingComplete -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Received polling complete message on a non-loaded model")
          }

          // Turns each Retry back into an Initial listing whose status is the retry outcome, so a
          // further retry starts from the latest results. Any other stage throws.
          val updatedEvents = model.prelistEvents.map {
            when (it) {
              is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                  event = it.event,
                  ticketGroupId = it.ticketGroupId,
                  status = it.retryStatus,
                  ticketIds = it.ticketIds,
                  partyDetails = it.partyDetails,
                  pricing = it.pricing,
                  listingId = it.listingId,
                )
              }

              else -> {
                throw IllegalStateException("Received polling complete message on an event that's not in retry state")
              }
            }
          }

          // The final status uses the poll result counts and is gated by the BULK_LISTING_RETRY_V2
          // flag, as after the first submission.
          val updatedModel = model.copy(
            prelistEvents = updatedEvents,
            listingsStatus = getListingsStatus(
              bulkListingId = message.result.bulkListingId,
              totalListingsCount = model.prelistEvents.size,
              successfulListingsCount = message.result.successCount,
              pendingListingsCount = message.result.pendingCount,
              failedListingsCount = message.result.failedCount,
              canRetry = message.result.canRetry &&
                isFeatureFlagEnabledLogic(FeatureFlag.Id.BULK_LISTING_RETRY_V2),
            ),
          )

          updatedModel to none()
        }

        BulkTicketSaleMessage.Pending.RefreshListingStatus -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to refresh listing status on a non-loaded model")
          }

          // Only Initial listings that have an id are refreshed; Retry listings are left out. With
          // no ids nothing runs, and pollUntil is passed as null.
          val listingIds = model.prelistEvents.mapNotNull { event ->
            when (event) {
              is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> event.listingId
              else -> null
            }
          }

          model to if (listingIds.isNotEmpty()) {
            effects.startPollingForStatusUpdates(listingIds, null)
          } else {
            none()
          }
        }

        BulkTicketSaleMessage.Results.UserTappedFinishListing -> {
          // Finishing always goes to the my tickets root, whether or not the model is loaded.
          model to effects.navigateToMyTicketsRoot(model.args.uiOrigin)
        }

        BulkTicketSaleMessage.Preferences.Shown -> {
          // The preference tracking handlers run on any model state, loaded or not, and leave the
          // model unchanged.
          model to trackerEffects.trackPreferencesShown()
        }

        is BulkTicketSaleMessage.Preferences.OnUserNavigatedToPreferenceSection -> {
          model to trackerEffects.trackPreferenceSectionNavigation(
            itemType = message.preferenceSection,
          )
        }

        is BulkTicketSaleMessage.Preferences.OnUserExitedPreferenceSection -> {
          model to trackerEffects.trackPreferenceCancellation(
            pageType = message.pageType,
          )
        }

        is BulkTicketSaleMessage.EventShown -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track event shown on a non-loaded model")
          }

          // Sell shown is tracked only once a payout method is chosen. Inside this branch the name
          // effects refers to this local value, not the injected field.
          val effects = if (model.preferences.selections.payoutMethodType() == null) {
            none()
          } else {
            trackerEffects.trackSellShown(
              args = model.args,
              prelistEvent = model.prelistEvents[message.eventIndex],
              eventIndex = message.eventIndex,
              selections = model.preferences.selections,
            )
          }

          model to effects
        }

        is BulkTicketSaleMessage.UserTappedEditPreferences -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track edit preferences on a non-loaded model")
          }

          // Reopens the preferences sheet and also tracks the click.
          model.copy(bottomSheetState = BulkTicketSaleModel.BottomSheetState.PREFERENCES) to trackerEffects.trackItemClicked(
            pageType = TsmEnumSellItemPageType.LISTING,
            itemType = TsmEnumSellItemItemType.PREFERENCES,
            eventIndex = message.eventIndex,
            args = model.args,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.UserTappedEditPrice -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track edit price on a non-loaded model")
          }

          // Tracking only; the model is returned unchanged.
          model to trackerEffects.trackItemClicked(
            pageType = TsmEnumSellItemPageType.LISTING,
            itemType = TsmEnumSellItemItemType.EDIT_PRICE,
            eventIndex = message.eventIndex,
            args = model.args,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.UserTappedSummary -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track summary on a non-loaded model")
          }

          // Marks the summary as Loading while tracking the click. This branch does not start a
          // summary request itself.
          model.copy(summaryAsync = Async.Loading) to trackerEffects.trackItemClicked(
            pageType = TsmEnumSellItemPageType.LISTING,
            itemType = TsmEnumSellItemItemType.SUMMARY,
            eventIndex = message.eventIndex,
            args = model.args,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.OnUserExited -> {
          // Exiting is tracked only for a loaded model; otherwise nothing happens.
          when (model) {
            is BulkTicketSaleModel.Loaded -> {
              model to trackerEffects.trackItemClicked(
                pageType = TsmEnumSellItemPageType.LISTING,
                itemType = TsmEnumSellItemItemType.EXIT_SELL_FLOW,
                eventIndex = message.eventIndex,
                args = model.args,
                selections = model.preferences.selections,
              )
            }

            else -> model to none()
          }
        }

        is BulkTicketSaleMessage.PriceSheetShown -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track price sheet shown on a non-loaded model")
          }

          // eventIndex must be valid for prelistEvents, or the lookup throws.
          model to trackerEffects.trackPriceSheetShown(
            args = model.args,
            prelistEvent = model.prelistEvents[message.eventIndex],
            eventIndex = message.eventIndex,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.PricingSheet.UserTappedDone -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track price sheet done on a non-loaded model")
          }

          // The done, next and previous handlers differ only in the price item type they track.
          // None of them changes the model.
          model to trackerEffects.trackPriceInteraction(
            itemType = TsmEnumSellPriceItemType.SAVE_PRICE,
            args = model.args,
            prelistEvent = model.prelistEvents[message.eventIndex],
            eventIndex = message.eventIndex,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.PricingSheet.UserTappedNext -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track price sheet done on a non-loaded model")
          }

          model to trackerEffects.trackPriceInteraction(
            itemType = TsmEnumSellPriceItemType.NEXT_EVENT,
            args = model.args,
            prelistEvent = model.prelistEvents[message.eventIndex],
            eventIndex = message.eventIndex,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.PricingSheet.UserTappedPrevious -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track price sheet done on a non-loaded model")
          }

          model to trackerEffects.trackPriceInteraction(
            itemType = TsmEnumSellPriceItemType.PREVIOUS_EVENT,
            args = model.args,
            prelistEvent = model.prelistEvents[message.eventIndex],
            eventIndex = message.eventIndex,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.Summary.UserTappedEdit -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track edit from summary on a non-loaded model")
          }

          // Summary-page clicks use the SUMMARY page type, while the listing-page clicks above use
          // LISTING.
          model to trackerEffects.trackItemClicked(
            pageType = TsmEnumSellItemPageType.SUMMARY,
            itemType = TsmEnumSellItemItemType.EDIT_EVENT,
            eventIndex = message.eventIndex,
            args = model.args,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.Summary.UserTappedAddOriginalPrice -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track add original price from summary on a non-loaded model")
          }

          model to trackerEffects.trackItemClicked(
            pageType = TsmEnumSellItemPageType.SUMMARY,
            itemType = TsmEnumSellItemItemType.ADD_ORIGINAL_PRICE,
            eventIndex = message.eventIndex,
            args = model.args,
            selections = model.preferences.selections,
          )
        }

        is BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogShown -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track parties confirm listing dialog from summary on a non-loaded model")
          }

          // Uses the first event with party details; first throws NoSuchElementException if no
          // event has any, so the dialog messages assume hasParty was true. Ticket ids are joined
          // with hyphens, so ids 11 and 12 become "11-12".
          val party = model.prelistEvents.first { it.partyDetails != null }

          model to trackerEffects.trackPartiesConfirmListingDialogShown(
            partyId = party.partyDetails!!.partyId,
            hostId = party.partyDetails!!.hostId,
            eventId = party.event.id,
            quantity = model.preferences.selections.quantity.toLong(),
            maxQuantity = model.preferences.params.maxQuantity.toLong(),
            ticketIds = party.ticketIds.joinToString("-"),
          )
        }

        is BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogDismissed -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track parties confirm listing dialog from summary on a non-loaded model")
          }

          // Uses the same party lookup and ticket id joining as the shown message.
          val party = model.prelistEvents.first { it.partyDetails != null }

          model to trackerEffects.trackPartiesConfirmListingDialogDismiss(
            partyId = party.partyDetails!!.partyId,
            hostId = party.partyDetails!!.hostId,
            eventId = party.event.id,
            quantity = model.preferences.selections.quantity.toLong(),
            maxQuantity = model.preferences.params.maxQuantity.toLong(),
            ticketIds = party.ticketIds.joinToString("-"),
          )
        }

        is BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogSubmit -> {
          if (model !is BulkTicketSaleModel.Loaded) {
            throw IllegalStateException("Attempted to track parties confirm listing dialog from summary on a non-loaded model")
          }

          // Only the party id and the submitted display value are tracked.
          val party = model.prelistEvents.first { it.partyDetails != null }

          model to trackerEffects.trackPartiesConfirmListingDialogSubmit(
            partyId = party.partyDetails!!.partyId,
            displayValue = message.displayValue,
          )
        }
      }
    }

  /**
   * BulkTicketSalePresentationViewClosure builds the props from the model and the dispatcher.
   */
  override val view: (BulkTicketSaleModel, dispatcher: (BulkTicketSaleMessage) -> Unit) -> BulkTicketSaleProps =
    BulkTicketSalePresentationViewClosure

  /**
   * Cases are tested in order and the first match wins. Example with 5 events: 5 failed gives
   * AllFailed, 5 pending gives AllPending, 5 succeeded gives Successful, 2 failed plus 1 pending
   * gives AllFailedOrPending, and 3 succeeded plus 2 pending gives AllSuccessOrPending. Every
   * non-successful result starts with retrying set to false.
   */
  private fun getListingsStatus(
    bulkListingId: String?,
    totalListingsCount: Int,
    successfulListingsCount: Int,
    pendingListingsCount: Int,
    failedListingsCount: Int,
    canRetry: Boolean,
  ): BulkTicketSaleModel.Loaded.ListingsStatus.Results = when {
    // With zero events and zero failures this first case already matches, so an empty batch
    // reports AllFailed.
    failedListingsCount == totalListingsCount -> BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllFailed(
      bulkListingId = bulkListingId,
      canRetry = canRetry,
      retrying = false,
    )

    pendingListingsCount == totalListingsCount -> {
      BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllPending(
        bulkListingId = bulkListingId,
        canRetry = canRetry,
        retrying = false,
      )
    }

    successfulListingsCount == totalListingsCount -> {
      BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful
    }

    failedListingsCount > 0 && pendingListingsCount > 0 -> {
      BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllFailedOrPending(
        bulkListingId = bulkListingId,
        canRetry = canRetry,
        retrying = false,
      )
    }

    pendingListingsCount > 0 && successfulListingsCount > 0 -> {
      BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllSuccessOrPending(
        bulkListingId = bulkListingId,
        canRetry = canRetry,
        retrying = false,
      )
    }

    // Successes with nothing pending, for example 3 succeeded and 2 failed, are also reported as
    // AllSuccessOrPending.
    successfulListingsCount > 0 -> {
      BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllSuccessOrPending(
        bulkListingId = bulkListingId,
        canRetry = canRetry,
        retrying = false,
      )
    }

    else -> {
      // Reached when the counts fit none of the cases above, for example 5 events with 2 failed
      // and the rest in no list; this reports AllFailed.
      BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllFailed(
        bulkListingId = bulkListingId,
        canRetry = canRetry,
        retrying = false,
      )
    }
  }

  /**
   * Looks a listing up by its id when that id is non-empty, and otherwise by its event id as a
   * string. Both lookups search the success, pending and failed lists in that order.
   */
  private fun findStatusForEvent(
    response: BulkGetUserListingStatusesResponse,
    event: BulkTicketSaleModel.PrelistEvent.ForListing,
  ): BulkUserListingStatus = if (event.listingId.isNotNullOrEmpty())
    findStatusForListingId(response, event.listingId!!)
  else
    findStatusForEventId(response, event.event.id.toString())

  private fun findStatusForListingId(
    response: BulkGetUserListingStatusesResponse,
    listingId: String,
  ): BulkUserListingStatus {
    // The first list that contains the id decides the status. An id present in both the success
    // and failed lists therefore takes its success status.
    response.successListingStatuses.find { it.id == listingId }?.status?.let { return it }

    response.pendingListingStatuses.find { it.id == listingId }?.let { return it.status }

    response.failedListingStatuses.find { it.id == listingId }?.status?.let { return it }

    // An id found in none of the three lists yields UNKNOWN.
    return BulkUserListingStatus.UNKNOWN
  }

  private fun findStatusForEventId(
    response: BulkGetUserListingStatusesResponse,
    eventId: String,
  ): BulkUserListingStatus {
    // Matches on event id, so when several listings share an event, the first one found in the
    // earliest list wins.
    response.successListingStatuses.find { it.eventId == eventId }?.status?.let { return it }

    response.pendingListingStatuses.find { it.eventId == eventId }?.let { return it.status }

    response.failedListingStatuses.find { it.eventId == eventId }?.status?.let { return it }

    return BulkUserListingStatus.UNKNOWN
  }

  companion object {
    /**
     * One minute, 60,000 ms, added to the current time to set the pollUntil deadline whenever
     * polling starts or is retried.
     */
    val POLL_DURATION = TimeUnit.MINUTES.toMillis(1)
  }
}
