/*
 * Shows one generic content item as a label and a value. Callers assign data, then call onChanged,
 * which sets line wrapping from the item type. It then picks the label and value text by item
 * subtype, and falls back to the item's rawValue when neither text is present. contentContext and
 * listener are members required by GenericContentActionView and are stored here as given.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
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
import com.galrotro.domain.common.model.content.GenericContent.Type.LABEL_VALUE
import com.galrotro.domain.common.model.content.GenericContent.Type.LABEL_VALUE_MULTILINE
import com.galrotro.rally.view.databinding.SgGenericContentLabelValueBinding
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.view.GenericContentActionView.Listener

// Time, weekday, year and date, all abbreviated
private const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_TIME or
    /**
     * The flags are OR-ed into one bit mask, so one formatDateTime call applies all of them
     * together.
     */
    DateUtils.FORMAT_SHOW_WEEKDAY or
    DateUtils.FORMAT_SHOW_YEAR or
    DateUtils.FORMAT_SHOW_DATE or
    DateUtils.FORMAT_ABBREV_ALL

class GenericContentLabelValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GenericContentActionView {

    /**
     * Must be assigned before onChanged runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: Item.ItemGeneric

    override lateinit var contentContext: GenericContentContext

    override var listener: Listener? = null

    /**
     * The two-argument inflate attaches the layout's views to this view during construction, so
     * the binding fields are ready before any onChanged call.
     */
    private val binding = SgGenericContentLabelValueBinding.inflate(layoutInflater(), this)

    fun onChanged() {
        // Line mode is reset on each call, so a reused view moving from LABEL_VALUE_MULTILINE to
        // LABEL_VALUE is clamped back to one line; other types keep whatever mode the view last
        // had.
        when (data.type) {
            LABEL_VALUE -> {
                binding.textValue.isSingleLine = true
                binding.textValue.maxLines = 1
            }

            LABEL_VALUE_MULTILINE -> {
                binding.textValue.isSingleLine = false
                binding.textValue.maxLines = Integer.MAX_VALUE
            }

            else -> {
                // intentional no-op
            }
        }

        // Shadowing data with a local val lets each branch smart-cast to its subtype; because the
        // when is an expression with no else, adding a new ItemGeneric subtype stops this from
        // compiling until it is handled.
        val labelText: String? = when (val data = data) {
            is ItemDate -> data.label
            is ItemString -> data.label
            is ItemTicketMeta -> data.label
            is ItemLocation, is ItemCarousel, is ItemDefault, is ItemRow -> null
        }

        // An ItemDate passes its time value to DateUtils.formatDateTime with the flags above; a
        // null date, ticket meta value or string value leaves valueText null.
        val valueText: String? = when (val data = data) {
            is ItemDate -> data.value?.let { DateUtils.formatDateTime(context, it.time, DATE_FORMAT_FLAGS) }
            is ItemString -> data.value
            is ItemTicketMeta -> data.value?.let { it.displayValue(resources) }
            is ItemCarousel, is ItemLocation, is ItemDefault, is ItemRow -> null
        }

        // Empty strings count as missing. An ItemLocation, for example, yields null for both, so
        // the label is hidden and rawValue becomes the value text.
        when (labelText.isNullOrEmpty() && valueText.isNullOrEmpty()) {
            true -> {
                binding.textLabel.visibility = View.GONE
                binding.textValue.text = data.rawValue
            }

            false -> {
                binding.textLabel.visibility = View.VISIBLE
                // The label is shown whenever either text is present. An ItemString with an empty
                // label but a value therefore shows an empty visible label.
                binding.textLabel.text = labelText
                binding.textValue.text = valueText
            }
        }
    }
}
