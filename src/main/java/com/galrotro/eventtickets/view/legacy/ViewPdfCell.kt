/*
 * Shows one ticket group as a button labelled from its ticket metadata, and passes that group to
 * onClick when the button is tapped. The caller assigns ticketGroup and then calls onChanged to
 * refresh the label. Each tap reads the current group, so a reassigned group is seen without
 * rebinding the listener.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsViewPdfBottomSheetCellBinding

class ViewPdfCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SgeTicketsEventTicketsViewPdfBottomSheetCellBinding.inflate(layoutInflater, this)

    var onClick: ((EventTicketGroup) -> Unit)? = null

    /**
     * Must be assigned before onChanged runs or a tap reaches a set onClick, or the read throws.
     */
    lateinit var ticketGroup: EventTicketGroup

    init {
        binding.button.setOnClickListener {
            onClick?.invoke(ticketGroup)
        }
    }

    fun onChanged() {
        binding.button.text = ticketGroup.ticketMeta.displayValue(resources)
    }
}
