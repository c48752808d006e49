/*
 * Shows one label and value field, or hides itself when given no model. setData sends a non-null
 * model to set, which shows the view and fills both texts, and sends null to clear, which hides
 * the view and empties both texts. Clearing every text means a reused view keeps no stale values
 * from an earlier model.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselExtendedItemFieldViewBinding

class CarouselExtendedItemFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Model(
        val value: String?,
        val label: String?,
    )

    val binding: SgTicketsCarouselExtendedItemFieldViewBinding = SgTicketsCarouselExtendedItemFieldViewBinding.inflate(layoutInflater(), this)

    fun setData(model: Model?) {
        if (model != null) set(value = model.value, label = model.label)
        else clear()
    }

    private fun set(value: String?, label: String?) {
        binding.root.isVisible = true
        binding.fieldLabel.text = label
        // The placeholder shows only when the label is null, empty or whitespace. For example,
        // "Gate" hides it and " " shows it, although " " is still set as the label text.
        binding.fieldLabelPlaceholder.isGone = !label.isNullOrBlank()

        binding.fieldValue.setTextOrGoneIfEmpty(value)
    }

    /**
     * Also hides the placeholder, so a cleared field shows none of its parts.
     */
    private fun clear() {
        binding.root.isGone = true
        binding.fieldLabel.text = null
        binding.fieldValue.text = null
        binding.fieldLabelPlaceholder.isGone = true
    }
}
