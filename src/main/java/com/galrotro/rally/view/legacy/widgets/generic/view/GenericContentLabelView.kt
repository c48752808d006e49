/*
 * Shows one generic content item as a single text with no label. After data is assigned, onChanged
 * formats the value by subtype: dates with DateUtils and ticket meta through displayValue. It
 * falls back to rawValue when that yields null.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.content.GenericContent.Item
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemCarousel
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemDate
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemDefault
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemLocation
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemRow
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemString
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemTicketMeta
import com.galrotro.rally.view.databinding.SgGenericContentLabelBinding

// Time, weekday, year and date, all abbreviated
private const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_TIME or
    DateUtils.FORMAT_SHOW_WEEKDAY or
    DateUtils.FORMAT_SHOW_YEAR or
    DateUtils.FORMAT_SHOW_DATE or
    DateUtils.FORMAT_ABBREV_ALL

class GenericContentLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before onChanged; an unassigned lateinit read throws.
     */
    lateinit var data: Item.ItemGeneric

    /**
     * Inflating with this as parent attaches the layout's views to this view on construction.
     */
    private val binding = SgGenericContentLabelBinding.inflate(layoutInflater(), this)

    fun onChanged() {
        // The exhaustive when over ItemGeneric subtypes must be updated for any new subtype.
        // Carousel, location, default and row items always reach the rawValue fallback.
        val displayValue: String? = when (val data = data) {
            is ItemDate -> data.value?.let { DateUtils.formatDateTime(context, it.time, DATE_FORMAT_FLAGS) }
            is ItemString -> data.value
            is ItemTicketMeta -> data.value?.let { it.displayValue(resources) }
            is ItemCarousel, is ItemLocation, is ItemDefault, is ItemRow -> null
        }

        // Only null triggers the fallback: an ItemString whose value is "" shows empty text, not
        // rawValue.
        binding.textValue.text = displayValue ?: data.rawValue
    }
}
