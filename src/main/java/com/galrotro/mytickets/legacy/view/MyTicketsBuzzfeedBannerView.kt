/*
 * Shows a content notice as a rounded card with a title, a header and a body row, each filled from
 * the notice data and hidden when its text is empty.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentNotice
import com.galrotro.mytickets.view.databinding.SgeMyTicketsBuzzfeedBannerViewBinding

class MyTicketsBuzzfeedBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this card as its parent, so the inner views exist before init and
     * setData run.
     */
    private val binding = SgeMyTicketsBuzzfeedBannerViewBinding.inflate(layoutInflater(), this)

    init {
        // Sets an 8 dp corner radius, converted to pixels for the device density.
        radius = 8f.dpToPx(context)
        // With both flags off, CardView adds no padding of its own around the content.
        preventCornerOverlap = false
        useCompatPadding = false
    }

    /**
     * Exposes the binding so callers can reach the inner views directly.
     */
    fun getBinding(): SgeMyTicketsBuzzfeedBannerViewBinding {
        return binding
    }

    fun setData(data: MyTicketsBuzzfeedContentNotice.Data) {
        // The primary and secondary titles go to separate rows, and an empty value hides its row.
        binding.alertTitle.setTextOrGoneIfEmpty(data.title.primary)
        binding.alertHeader.setTextOrGoneIfEmpty(data.title.secondary)
        binding.alertBody.setTextOrGoneIfEmpty(data.description)
    }
}
