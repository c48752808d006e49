/*
 * Fills up to four fixed field slots from a list and hides the whole group when the list is empty.
 * Each slot gets the model at its own index, or null through getOrNull, which clears that slot. A
 * list of two fills field1 and field2 and clears field3 and field4. Entries past index 3 are
 * ignored.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.eventtickets.view.databinding.SgTicketsCarouselExtendedItemFieldsViewBinding

internal class CarouselExtendedItemFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SgTicketsCarouselExtendedItemFieldsViewBinding.inflate(layoutInflater(), this)

    fun setData(models: List<CarouselExtendedItemFieldView.Model>) {
        // An empty list only hides the group. The slots keep whatever data they were given last.
        if (models.isEmpty()) {
            binding.root.isGone = true
        } else {
            // This must be shown again here, because an earlier empty list may have hidden it.
            binding.root.isVisible = true
            binding.field1.setData(models.getOrNull(FIELD_1_INDEX))
            binding.field2.setData(models.getOrNull(FIELD_2_INDEX))
            binding.field3.setData(models.getOrNull(FIELD_3_INDEX))
            binding.field4.setData(models.getOrNull(FIELD_4_INDEX))
        }
    }

    companion object {
        private const val FIELD_1_INDEX = 0
        private const val FIELD_2_INDEX = 1
        private const val FIELD_3_INDEX = 2
        private const val FIELD_4_INDEX = 3
    }
}
