/*
 * Shows a ticket group's label in a header view built on FrameLayout.
 */
package com.galrotro.android.transfers.initiation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.galrotro.android.transfers.R
import com.galrotro.android.ui.utilities.findViewLazy
import com.galrotro.domain.common.model.tickets.TicketGroup

class TransferableTicketGroupHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val labelTextView: TextView by findViewLazy(R.id.label_text_view)

    /**
     * Must be assigned before setData runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticketGroup: TicketGroup

    init {
        // Inflates the layout with this view as its root, so label_text_view exists before
        // labelTextView is first read.
        FrameLayout.inflate(context, R.layout.sg_transferable_ticket_group_header_view, this)
    }

    fun setData() {
        labelTextView.text = ticketGroup.label
    }
}
