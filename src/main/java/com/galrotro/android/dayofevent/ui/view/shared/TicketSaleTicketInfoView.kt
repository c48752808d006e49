/*
 * A vertical layout that fills three text views from TicketScreenData: a joined event title, a
 * formatted schedule date-time and the ticket details.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.galrotro.android.dayofevent.ui.databinding.SgTicketSaleTicketInfoViewBinding
import com.galrotro.android.dayofevent.ui.fragment.TicketScreenData
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty

class TicketSaleTicketInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

  /**
   * The two-argument inflate attaches the inflated views to this layout, so they become its direct
   * children.
   */
  private val binding = SgTicketSaleTicketInfoViewBinding.inflate(layoutInflater(), this)

  init {
    orientation = VERTICAL
  }

  fun bindData(data: TicketScreenData) {
    // Null title parts are dropped before joining with spaces, so primary "A", a null prefix and
    // secondary "B" give "A B". A null eventTitle gives an empty string.
    binding.textTitle.setTextOrGoneIfEmpty(
      listOfNotNull(
        data.eventTitle?.primary,
        data.eventTitle?.secondaryPrefix,
        data.eventTitle?.secondary
      ).joinToString(" ")
    )

    // A null schedule passes null instead of a formatted date-time.
    binding.textSetting.setTextOrGoneIfEmpty(data.schedule?.let { schedule ->
      schedule.getFormattedLocalDatetime(context = context)
    })

    binding.textTicketInfo.setTextOrGoneIfEmpty(data.ticketMeta?.displayValue(resources))
  }
}
