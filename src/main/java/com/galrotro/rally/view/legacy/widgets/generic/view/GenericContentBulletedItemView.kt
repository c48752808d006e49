/*
 * Row showing a single bulleted line of text for a generic content item. After Epoxy sets data,
 * onChanged picks a display string from the item's subtype and writes it into the bulleted text
 * view.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.databinding.SgGenericContentBulletedItemBinding

@SuppressLint("ViewConstructor")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenericContentBulletedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    lateinit var data: GenericContent.Item.ItemGeneric

    private val binding = SgGenericContentBulletedItemBinding.inflate(layoutInflater(), this)

    @CallSuper
    @AfterPropsSet
    fun onChanged() {
        // Only dates, strings and ticket meta values yield their own text; every other subtype,
        // and any of these whose value is null, falls back to rawValue. For example, an ItemDate
        // with a null value and an ItemCarousel both show rawValue. With no else branch, a new
        // ItemGeneric subtype needs its own branch here.
        val textValue = when (val itemGeneric = data) {
            is GenericContent.Item.ItemGeneric.ItemCarousel -> null
            is GenericContent.Item.ItemGeneric.ItemRow -> null
            is GenericContent.Item.ItemGeneric.ItemDate -> {
                // Date.time gives epoch milliseconds, the unit DateUtils.formatDateTime expects;
                // the resulting text follows the device locale.
                itemGeneric.value?.time?.let { timeInMillis ->
                    // Abbreviated weekday, date, year and time
                    DateUtils.formatDateTime(
                        context,
                        timeInMillis,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY or
                            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_ALL
                    )
                }
            }
            is GenericContent.Item.ItemGeneric.ItemDefault -> null
            is GenericContent.Item.ItemGeneric.ItemLocation -> null
            is GenericContent.Item.ItemGeneric.ItemString -> itemGeneric.value
            is GenericContent.Item.ItemGeneric.ItemTicketMeta -> itemGeneric.value?.displayValue(resources)
        } ?: data.rawValue

        binding.bulletedText.text = textValue
    }
}
