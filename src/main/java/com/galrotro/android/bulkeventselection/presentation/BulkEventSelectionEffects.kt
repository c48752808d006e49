/*
 * Produces the side effects of the bulk event selection screen and reports their results as
 * BulkEventSelectionMessage values. Each load calls the repository and turns its two-sided result
 * into either a loaded message or a failed message. Navigation goes back through the Navigator on
 * the main dispatcher, or it publishes day-of-event navigation news.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.news.presentation.NewsEffectsProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BulkEventSelectionEffects @Inject constructor(
    private val repository: BulkEventSelectionRepository,
    private val mainDispatcher: MainDispatcher,
    private val navigator: Navigator,
    private val dayOfEventNavigationNewsEffectsProvider: NewsEffectsProvider.Application<DayOfEventNavigationNews>,
) {

    /**
     * The left side of the result becomes PerformerVenueGroupingFailedToLoad carrying its error,
     * and the right side becomes PerformerVenueGroupingLoaded, so each run dispatches exactly one
     * message.
     */
    fun loadPerformerVenueGroupings() = oolong.effect<BulkEventSelectionMessage> { dispatch ->
        repository.getPerformerVenueGrouping().fold(
            ifLeft = { dispatch(BulkEventSelectionMessage.PerformerVenueGroupingFailedToLoad(it)) },
            ifRight = { dispatch(BulkEventSelectionMessage.PerformerVenueGroupingLoaded(it)) },
        )
    }

    /**
     * Both keys go to the repository under their own names. A null domainId is passed through
     * unchanged.
     */
    fun loadSeatSetGroupings(
        performerVenueGroupingKey: String,
        domainId: String?,
        seatSetGroupingKey: String,
    ) = oolong.effect<BulkEventSelectionMessage> { dispatch ->
        repository.getSeatSetGrouping(
            performerVenueGroupingKey = performerVenueGroupingKey,
            seatSetGroupingKey = seatSetGroupingKey,
            domainId = domainId,
        ).fold(
            ifLeft = { dispatch(BulkEventSelectionMessage.SeatSetGroupingFailedToLoad(it)) },
            ifRight = { dispatch(BulkEventSelectionMessage.SeatSetGroupingLoaded(it)) },
        )
    }

    fun navigateBack() = oolong.effect<BulkEventSelectionMessage> {
        // No message is dispatched here, and the switch makes navigator.navigate run on the main
        // dispatcher whatever context the effect starts in.
        withContext(mainDispatcher) {
            navigator.navigate(GoBackNavDestination)
        }
    }

    /**
     * Nothing is navigated here: the ticket group metas go inside a DayOfEventNavigationNews for
     * the BulkSellFromBulkEventSelection screen, and whoever listens for that news acts on it.
     */
    fun launchBulkSellFlow(
        ticketGroupMetas: List<TicketGroupMeta>,
    ) = dayOfEventNavigationNewsEffectsProvider.publishNews<BulkEventSelectionMessage>(
        news = DayOfEventNavigationNews(DayOfEventScreen.BulkSellFromBulkEventSelection(ticketGroupMetas)),
    )
}
