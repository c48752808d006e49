package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector
import com.galrotro.mytickets.view.databinding.SgeTicketsIngestionViewBinding

/**
 * A card about tickets being brought in from elsewhere. The dismiss button shows only when the
 * content offers a DISMISS action, and reports to the listener, which hides the card for good.
 */
class MyTicketsBuzzfeedIngestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentIngestion> {
    override lateinit var data: MyTicketsBuzzfeedContentIngestion
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    private val binding = SgeTicketsIngestionViewBinding.inflate(layoutInflater(), this)

    init {
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
        binding.imageDismiss.setDebounceOnClickListener {
            listener?.onIngestionDismiss(this)
        }
    }

    override fun onChanged() {
        val ingestionData = data.data
        binding.imageDismiss.isVisible =
            ingestionData.actions?.any { it.type == MyTicketsBuzzfeedContentIngestion.Data.Action.Type.DISMISS } == true
        // Only a finished ingestion (done or failed) shows its status image
        binding.imageStatus.isVisible = when (ingestionData.status) {
            MyTicketsBuzzfeedContentIngestion.Data.Status.SUCCESS,
            MyTicketsBuzzfeedContentIngestion.Data.Status.FAILED -> true
            MyTicketsBuzzfeedContentIngestion.Data.Status.PENDING,
            MyTicketsBuzzfeedContentIngestion.Data.Status.PROCESSING,
            null -> false
        }
    }
}
