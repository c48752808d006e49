/*
 * Base for ticket screens whose state holds a TicketScreenData taken from the fragment arguments.
 * getArguments parcels that data under EXTRA_TICKET_DATA, and initState unparcels it into the
 * subclass state; fragmentState.data is only filled once that has run. Subclasses supply the exit
 * action, which is used for navigation and after a forced logout.
 */
package com.galrotro.android.dayofevent.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.fragments.showError
import com.galrotro.android.utilities.requireParcelable
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.TicketMeta
import javax.inject.Inject

abstract class TicketScreenFragment<SubState : TicketScreenFragment.State, Injector> : BaseGalroTroFragment<SubState, Injector>() {
	abstract class State : Parcelable {
		abstract var data: TicketScreenData
	}
	
	@Inject
	lateinit var authController: AuthLogoutController
	
	protected val fatalReceiver: ApiErrorReceiver
		get() = object : ApiErrorReceiver {
			override fun showError(error: ApiError) {
				this@TicketScreenFragment.showError(error)
			}
			
			override fun resetError() {
			}
		}
	
	final override fun initState(fragmentState: SubState) {
		val arguments = requireArguments()
		val data: TicketScreenData = arguments.requireParcelable(EXTRA_TICKET_DATA)
		fragmentState.data = data
	}
	
	fun List<EventTicket>?.seats(): List<String> {
		// A null list gives an empty list; otherwise each ticket's id is used as its seat entry.
		return this?.map { it.id } ?: emptyList()
	}
	
	/**
	 * Leaves this screen the way its navigation button does.
	 */
	protected abstract fun onNavigationClick()
	
	protected fun handleUnauthorized() {
		authController.logOut(userRequested = false)
		onNavigationClick()
	}
	
	protected fun getSeatName(ticketId: String): String {
		val data = fragmentState.data
		val ticket = data.tickets.find { it.id == ticketId }
		val seatFromEvent = ticket?.meta.orEmpty()
		val seatFromScreenData = data.ticketMeta.orEmpty()
		// The ticket's own meta comes first in the union, so its SEAT entry wins over one from the
		// screen data. An unknown ticketId leaves only the screen-level meta, and if no SEAT entry
		// exists the seat-none string is returned.
		val seatMeta = seatFromEvent.union(seatFromScreenData).find { it.type == TicketMeta.Type.SEAT }
		return seatMeta?.value ?: getString(R.string.sg_ticket_seat_none)
	}
	
	companion object {
		const val EXTRA_TICKET_DATA = "EXTRA_TICKET_DATA"
		
		fun getArguments(parent: EventTicketsResponse, ticketGroupId: String, tickets: List<EventTicket>? = null, ticketMeta: List<TicketMeta>? = null) =
			Bundle().apply {
				this.putParcelable(EXTRA_TICKET_DATA, TicketScreenData(parent, ticketGroupId, tickets, ticketMeta))
			}
	}
}
