/*
 * Shows one generic content item as a single line of headline text. Callers assign data, then call
 * onChanged; calling onChanged before data is assigned throws. The when picks formatted text for
 * date, string and ticket-meta items, and whenever that branch gives null, the item's rawValue is
 * shown instead.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.databinding.SgGenericContentHeadlineBinding

class GenericContentHeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read only by onChanged, so reassigning it changes nothing on screen until onChanged runs
     * again.
     */
    lateinit var data: GenericContent.Item.ItemGeneric

    private val binding = SgGenericContentHeadlineBinding.inflate(layoutInflater, this)

    @SuppressLint("SetTextI18n")
    fun onChanged() {
        // The local copy shadows the property, giving the when a stable value to smart-cast
        // against.
        binding.textValue.text = when (val data = this.data) {
            is GenericContent.Item.ItemGeneric.ItemDate -> {
                val value = data.value
                when (value) {
                    // A missing date yields null here, so the trailing elvis shows rawValue.
                    null -> null
                    else -> DateUtils.formatDateTime(
                        context,
                        value.time,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_ALL
                    )
                }
            }

            is GenericContent.Item.ItemGeneric.ItemString -> data.value

            is GenericContent.Item.ItemGeneric.ItemTicketMeta -> data.value?.displayValue(resources)

            // These types have no headline text of their own; the raw value is shown instead
            is GenericContent.Item.ItemGeneric.ItemCarousel,
            is GenericContent.Item.ItemGeneric.ItemDefault,
            is GenericContent.Item.ItemGeneric.ItemLocation,
            is GenericContent.Item.ItemGeneric.ItemRow,
            -> null
        } ?: data.rawValue
    }
}
