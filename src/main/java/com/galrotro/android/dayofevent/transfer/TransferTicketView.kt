/*
 * A card that shows a ticket's event image and hands the text fields to TransferTicketInfoView.
 * Injection is skipped in edit mode, so a layout preview builds without the view component.
 * Calling setData there would hit the uninitialized imageLoader. The card starts disabled.
 */
package com.galrotro.android.dayofevent.transfer

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.dayofevent.transfer.databinding.SgTransferTicketViewBinding
import com.galrotro.android.dayofevent.ui.fragment.TicketScreenData
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.loadBlankSafe
import javax.inject.Inject

class TransferTicketView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  @Inject
  lateinit var imageLoader: SgImageLoader

  private val binding = SgTransferTicketViewBinding.inflate(layoutInflater(), this)

  init {
    if (!isInEditMode) {
      context.getViewInjector().inject(this)
    }

    isEnabled = false
  }

  fun setData(data: TicketScreenData) {
    binding.viewTicketInfo.bindData(data)
    binding.imageEvent.loadBlankSafe(imageLoader, data.imageUrl)
  }
}
