/*
 * A button cell that shows one event ticket group and reports taps on it. The caller assigns
 * ticketGroup, then calls onChanged to set the button label from the group's ticketMeta. A tap
 * passes the current group to onClick, and nothing happens if onClick is null.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding

internal class SelectTicketGroupCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SgeTicketsEventTicketsGooglePayPassesBottomSheetCellBinding.inflate(layoutInflater(), this)

    var onClick: ((ticket: EventTicketGroup) -> Unit)? = null

    /**
     * Assign this before onChanged runs or the button is tapped, because both read it and a
     * lateinit read before assignment throws.
     */
    lateinit var ticketGroup: EventTicketGroup

    init {
        binding.button.setOnClickListener {
            onClick?.invoke(ticketGroup)
        }
    }

    /**
     * Reassigning ticketGroup does not refresh the label, so call this again after each
     * assignment.
     */
    fun onChanged() {
        binding.button.text = ticketGroup.ticketMeta.displayValue(resources)
    }
}
