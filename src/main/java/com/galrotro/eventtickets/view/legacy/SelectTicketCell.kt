/*
 * A button cell that shows one event ticket and reports taps on it. The caller assigns ticket,
 * then calls onChanged to set the button label from the ticket's meta. A tap hands the current
 * ticket to onClick, and nothing happens if onClick is null.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding

internal class SelectTicketCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding.inflate(layoutInflater(), this)

    var onClick: ((ticket: EventTicket) -> Unit)? = null

    /**
     * Assign this before onChanged runs or the button is tapped, because both read it and a
     * lateinit read before assignment throws.
     */
    lateinit var ticket: EventTicket

    init {
        binding.button.setOnClickListener {
            onClick?.invoke(ticket)
        }
    }

    /**
     * Reassigning ticket does not refresh the label, so call this again after each assignment.
     */
    fun onChanged() {
        binding.button.text = ticket.meta.displayValue(resources)
    }
}
