/*
 * Screen contract the My Tickets presenter drives: it takes a whole MyTicketsViewModel to render,
 * opens links, toggles the history icon, shows the outcome of accepting or declining an incoming
 * transfer, and can resolve strings.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.contract.StringResolver
import com.galrotro.android.mvp.view.UIView
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming

interface MyTicketsView : UIView, StringResolver {
    fun setHistoryIconVisibility(show: Boolean)
    fun launchDeeplink(url: String)
    fun authenticatedRedirect(url: String)
    fun setModel(viewModel: MyTicketsViewModel)
    fun transferAcceptSuccess(content: MyTicketsBuzzfeedContentTransferIncoming)
    fun transferAcceptError(content: MyTicketsBuzzfeedContentTransferIncoming)
    fun transferDeclineSuccess(content: MyTicketsBuzzfeedContentTransferIncoming)
    fun transferDeclineError(content: MyTicketsBuzzfeedContentTransferIncoming)
}
