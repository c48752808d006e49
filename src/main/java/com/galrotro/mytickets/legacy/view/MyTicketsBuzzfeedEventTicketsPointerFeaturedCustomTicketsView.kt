package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.mytickets.legacy.getViewInjector
import com.galrotro.mytickets.view.databinding.SgeTicketsEventTicketsPointerFeaturedCustomTicketsViewBinding

/**
 * Featured card for an event tickets pointer whose tickets are custom: the custom ticket image,
 * with the container behind it taking the header colour once the image has loaded.
 */
class MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView(context, attrs, defStyleAttr) {

    private val binding = SgeTicketsEventTicketsPointerFeaturedCustomTicketsViewBinding.inflate(layoutInflater(), this)

    init {
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }
        initPriv()
    }

    override fun onChangedInternal() {
        binding.customTicketsImageView.setData(
            data.data,
            backgroundColorOnSuccessListener = { color -> binding.backgroundContainer.setBackgroundColor(color) },
        )
        binding.largeCardTextView.setData(data.data)
    }
}
