package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.mytickets.legacy.getViewInjector
import com.galrotro.mytickets.view.databinding.SgeTicketsEventTicketsPointerFeaturedViewBinding

/**
 * Featured card for an event tickets pointer: the large card background with the event text on
 * top. Custom tickets use MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView instead.
 */
class MyTicketsBuzzfeedEventTicketsPointerFeaturedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView(context, attrs, defStyleAttr) {

    private val binding = SgeTicketsEventTicketsPointerFeaturedViewBinding.inflate(layoutInflater(), this)

    init {
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
        initPriv()
    }

    override fun onChangedInternal() {
        binding.largeCardBackgroundView.setData(data.data)
        binding.largeCardTextView.setData(data.data)
    }
}
