/*
 * Shows one line item's label and its value formatted as currency, refreshed by onChanged once
 * data is assigned.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemLineItems.LineItem
import com.galrotro.rally.view.databinding.SgGenericContentLineItemNormalBinding

class GenericContentLineItemNormalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var data: LineItem

    private val currencyFormatter = CurrencyFormatting.newDecimalUSDCurrencyFormatter()

    private val binding = SgGenericContentLineItemNormalBinding.inflate(layoutInflater(), this)

    fun onChanged() {
        binding.textLabel.text = data.label
        // The value string is parsed as a BigDecimal before formatting; an unparseable string such
        // as "abc" or "" gives null and clears the value text.
        binding.textValue.text = data.value.toBigDecimalOrNull()?.let { currencyFormatter(it) }
    }
}
