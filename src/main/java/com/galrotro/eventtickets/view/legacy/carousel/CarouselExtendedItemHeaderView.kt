/*
 * Shows a header made of a label and a value, or hides itself when the model is null. setData
 * upper-cases the label and passes both strings to set, which shows the view. clear hides the view
 * and empties both texts.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselExtendedItemHeaderViewBinding

class CarouselExtendedItemHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Model(
        val type: Type,
        val label: String,
        val value: String,
    )

    enum class Type {
        PRIMARY,
        SECONDARY,
        TERTIARY,
    }

    val binding: SgTicketsCarouselExtendedItemHeaderViewBinding = SgTicketsCarouselExtendedItemHeaderViewBinding.inflate(layoutInflater(), this)

    fun setData(model: Model?) {
        if (model != null) {
            set(label = model.label.uppercase(), value = model.value)
        } else {
            clear()
        }
    }

    private fun set(label: String, value: String) {
        // The view is shown again here, because an earlier null model may have hidden it through
        // clear.
        binding.root.isVisible = true
        binding.label.setTextOrGoneIfEmpty(label)
        binding.value.setTextOrGoneIfEmpty(value)
    }

    private fun clear() {
        binding.root.isGone = true
        binding.label.text = null
        binding.value.text = null
    }
}
