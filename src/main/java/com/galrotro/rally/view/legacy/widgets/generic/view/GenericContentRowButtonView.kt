/*
 * Shows one item action as a clickable row with a ripple foreground and sends that action to the
 * listener on tap. Callers must set contentContext and data before calling onChanged or letting a
 * click happen, because both are lateinit and reading them unset throws.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.view.ForegroundConstraintLayout
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.databinding.SgGenericContentRowButtonBinding
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.utils.buttonText

class GenericContentRowButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ForegroundConstraintLayout(context, attrs, defStyleAttr), GenericContentActionView {

    private val binding: SgGenericContentRowButtonBinding =
        SgGenericContentRowButtonBinding.inflate(layoutInflater(), this)

    override lateinit var contentContext: GenericContentContext
    lateinit var data: GenericContent.Item.ItemAction
    override var listener: GenericContentActionView.Listener? = null

    init {
        setForegroundCompat(DrawableUtil.getDefaultRipple(context, false))
        // A click reads data at tap time. If data.action is null or no listener is attached, the
        // click does nothing.
        setOnClickListener { data.action?.let { listener?.onClick(contentContext, it) } }
    }

    /**
     * Call this after assigning or replacing data. The label is not refreshed on its own when data
     * changes.
     */
    fun onChanged() {
        binding.text.setText(data.buttonText())
    }
}
