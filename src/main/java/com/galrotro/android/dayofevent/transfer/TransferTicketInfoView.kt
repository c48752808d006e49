/*
 * Shows the ticket title, schedule and ticket details in a vertical layout. Each text field goes
 * through setTextOrGoneIfEmpty. The print image is toggled by whether the first ticket has a
 * barcode.
 */
package com.galrotro.android.dayofevent.transfer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.transfer.databinding.SgTransferTicketInfoViewBinding
import com.galrotro.android.dayofevent.ui.fragment.TicketScreenData
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty

class TransferTicketInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

  private val binding = SgTransferTicketInfoViewBinding.inflate(layoutInflater(), this)

  init {
    orientation = VERTICAL
  }

  fun bindData(data: TicketScreenData) {
    // The title joins only the non-null parts with spaces. For example, primary "A", a null prefix
    // and secondary "B" give "A B". A null eventTitle gives an empty string.
    binding.textTitle.setTextOrGoneIfEmpty(
      listOfNotNull(
        data.eventTitle?.primary,
        data.eventTitle?.secondaryPrefix,
        data.eventTitle?.secondary
      ).joinToString(" ")
    )

    binding.textSetting.setTextOrGoneIfEmpty(data.schedule?.getFormattedLocalDatetime(context))

    binding.textTicketInfo.setTextOrGoneIfEmpty(data.ticketMeta?.displayValue(resources))

    // The print image is shown when the first ticket has no barcode, and also when there are no
    // tickets, since firstOrNull then yields null.
    binding.imagePrint.isVisible = data.tickets.firstOrNull()?.barcode == null
  }
}
