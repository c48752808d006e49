/*
 * Row with a single button bound to one content action. Epoxy sets contentContext, data and
 * listener, then onChanged rebinds the button from data. The click handler set at inflation
 * forwards the action to the listener.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.databinding.SgGenericContentButtonBinding
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.utils.setGenericContent

@SuppressLint("ViewConstructor")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenericContentButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GenericContentActionView {

    @set:ModelProp
    override lateinit var contentContext: GenericContentContext

    @set:ModelProp
    lateinit var data: GenericContent.Item.ItemAction

    @set:ModelProp
    override var listener: GenericContentActionView.Listener? = null

    private val binding = SgGenericContentButtonBinding.inflate(layoutInflater(), this).apply {
        // data and listener are read at tap time, so the current props apply; a null action or a
        // null listener makes the tap do nothing. contentContext must be set before a tap, or the
        // lateinit read throws.
        button.setOnClickListener { data.action?.let { listener?.onClick(contentContext, it) } }
    }

    @CallSuper
    @AfterPropsSet
    fun onChanged() {
        // Runs only after Epoxy has set every prop, so data is initialized by the time it is read
        // here.
        binding.button.setGenericContent(data)
    }

    interface Listener {
        fun onClick(context: GenericContentContext, data: GenericContent.Item)
    }
}
