/*
 * Contract for the My Tickets screen presenter. It attaches to a MyTicketsView, pages the buzzfeed
 * of ticket inputs, and handles the user's actions on cards, such as dismissing ingestions,
 * answering incoming transfers, following links and refreshing.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedPaginatedController
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.mvp.presenter.Presenter
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView

/**
 * Merges the generic presenter lifecycle for MyTicketsView with paginated buzzfeed loading typed
 * to MyTicketsBuzzfeedInput.
 */
interface MyTicketsPresenter :
    Presenter<MyTicketsView>,
    BuzzfeedPaginatedController<MyTicketsBuzzfeedInput> {

    fun dismissIngestion(buzzfeedContentIngestion: MyTicketsBuzzfeedContentIngestion)
    fun acceptTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming)
    fun declineTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming)

    fun onCardClick(cardView: MyTicketsBuzzfeedCardView)
    fun onNavigationClick(event: OnNavigationClickEvent)
    fun onLaunchLink(url: String)
    fun onAuthenticatedRedirect(url: String)
    fun onClick(screen: DayOfEventScreen)
    fun launchBulkEventSelection()
    fun manualRefresh()
    fun automaticRefresh()
    /**
     * Reports a change to one explicit acknowledgement on an incoming transfer, with
     * isAcknowledged giving its new state.
     */
    fun onTransferExplicitAcknowledgementChanged(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        explicit: Acknowledgement.Explicit,
        isAcknowledged: Boolean
    )
}
