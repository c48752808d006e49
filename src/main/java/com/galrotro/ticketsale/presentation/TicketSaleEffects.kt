/*
 * Builds oolong effects that turn repository and navigation work into TicketSaleMessage values for
 * the ticket sale screen. Each loading or saving method reads a TicketSaleModel, calls
 * TicketSaleRepository, and folds the two-sided result into either a failure message or a success
 * message, which it then emits. loadUpdatedPrelistInfo keeps one shared debouncedJob across calls,
 * so only the newest background reload is left uncancelled. saveMarketplaceListing chooses between
 * creating a listing and updating its price based on whether the screen args carry an existing
 * listing.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.ticketsale.core.repository.TicketSaleRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

class TicketSaleEffects @Inject constructor(
    internal val navigator: Navigator,
    internal val repository: TicketSaleRepository,
    private val updateNotifier: DayOfEventUpdateNotifier,
) {
    /**
     * Runs the navigation work on the Main dispatcher and emits no message.
     */
    fun navigate(destination: NavDestination): Effect<TicketSaleMessage> = effect {
        withContext(Dispatchers.Main, TicketSaleEffectsNavigateClosure1x1(this@TicketSaleEffects, destination))
    }

    // Running background update; cancelled whenever a newer update is requested.
    private var debouncedJob: Job? = null

    fun loadInitialPrelistInfo(
        model: TicketSaleModel,
    ): Effect<TicketSaleMessage> = effect { emit ->
        val state = repository.getPrelistInfo(
            ticketGroupId = model.args.ticketGroupId,
            quantity = model.selectedQuantity,
            pricePerTicket = model.priceModel.selectedPrice,
            selectedPayoutMethodTypeId = model.selectedPayout?.id,
        ).fold(
            ifLeft = { TicketSaleMessage.PrelistInfoFailedToLoad(it) },
            ifRight = {
                TicketSaleMessage.PrelistInfoLoaded(it.prelistInfo!!)
            },
        )
        emit(state)
    }

    /**
     * Emits PrelistInfoUpdateStarted at once, then hands the actual reload to a background job
     * that receives emit and sends its result later.
     */
    fun loadUpdatedPrelistInfo(model: TicketSaleModel): Effect<TicketSaleMessage> = effect { emit ->
        emit(TicketSaleMessage.PrelistInfoUpdateStarted)

        // Cancelling before relaunching means that after three quick edits only the third job is
        // left uncancelled.
        debouncedJob?.cancel()
        // The job runs in a new IO scope rather than inside this effect, so the effect returns
        // right after emitting the start message.
        debouncedJob = CoroutineScope(Dispatchers.IO).launch(
            block = TicketSaleEffectsLoadUpdatedPrelistInfoClosure1x1(this@TicketSaleEffects, model, emit),
        )
    }

    fun saveMarketplaceListing(model: TicketSaleModel): Effect<TicketSaleMessage> {
        // A null listing means nothing exists yet and a new listing is created; any other value is
        // treated as an existing listing whose price is updated.
        return when (model.args.listing) {
            null -> createMarketplaceListing(model)
            else -> updateMarketplaceListingPrice(model)
        }
    }

    private fun createMarketplaceListing(model: TicketSaleModel): Effect<TicketSaleMessage> = effect { emit ->
        val result = model
            .toMarketplaceListingRequest()
            .let { repository.createMarketplaceListing(it) }
            .fold(
                ifLeft = { TicketSaleMessage.FailedToCreateListing(it) },
                ifRight = { TicketSaleMessage.ListingCreated(it) },
            )

        emit(result)
    }

    /**
     * requireNotNull throws IllegalArgumentException if the listing or its id is null, so no
     * request is sent in that case.
     */
    private fun updateMarketplaceListingPrice(model: TicketSaleModel): Effect<TicketSaleMessage> = effect { emit ->
        val listingId = requireNotNull(model.args.listing?.id) { "Attempted to update listing price without a valid listing" }
        val result = model
            .toPricingStrategyRequest()
            .let { pricingStrategyRequest ->
                repository.editMarketplaceListingPrice(
                    marketplaceListingId = listingId,
                    request = pricingStrategyRequest,
                )
            }
            .fold(
                ifLeft = { TicketSaleMessage.FailedToUpdateListingPrice(it) },
                ifRight = { TicketSaleMessage.ListingPriceUpdated },
            )

        emit(result)
    }

    /**
     * Emits no message; it only asks the notifier to run its automatic refresh.
     */
    fun notifyMyTicketsOfUpdate(): Effect<TicketSaleMessage> = effect {
        updateNotifier.automaticRefresh()
    }
}
