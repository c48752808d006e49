/*
 * A Compose-backed row for one transferable ticket, drawn only once props exist. Callers set
 * ticket and clickListener, then call setData, which copies the ticket into props and triggers
 * recomposition.
 */
package com.galrotro.android.transfers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentSmall
import com.galrotro.domain.common.model.tickets.Ticket

internal class TransferableTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

  /**
   * This must be assigned before setData, which reads it and throws if it is unset.
   */
  lateinit var ticket: Ticket

  var clickListener: ((Ticket) -> Unit)? = null

  private var props by mutableStateOf<TransferableTicketViewProps?>(null)

  init {
    setContent {
      props?.let {
        TransfersComposables.TransferableTicketView(modifier = Modifier.paddingHorizontalMargins().paddingVerticalContentSmall(), it)
      }
    }
  }

  /**
   * A null ticket status is shown as UNAVAILABLE. The click lambda reads clickListener at click
   * time, so a listener set after setData still receives the click.
   */
  fun setData() {
    props = TransferableTicketViewProps(
        labelText = ticket.label,
        labelValue = ticket.value,
        recipient = ticket.user,
        statusText = ticket.statusText,
        ticketId = ticket.ticketNumbers,
        status = ticket.status ?: Ticket.Status.UNAVAILABLE,
        onClick = { clickListener?.invoke(ticket) },
    )
  }
}
