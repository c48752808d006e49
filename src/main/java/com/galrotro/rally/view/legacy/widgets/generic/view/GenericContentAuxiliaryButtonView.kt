/*
 * Row showing two action buttons, each bound to one half of a pair of content actions. Epoxy sets
 * the context, pair and listener props, then calls onChanged to rebind both buttons. The click
 * handlers fixed at inflation read the current props when tapped and forward a non-null action to
 * the listener.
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
import com.galrotro.rally.view.databinding.SgGenericContentAuxiliaryButtonBinding
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.utils.setGenericContent

@SuppressLint("ViewConstructor")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenericContentAuxiliaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GenericContentActionView {

    @set:ModelProp
    override lateinit var contentContext: GenericContentContext

    /**
     * first feeds button1 and second feeds button2; either half may be null in the type.
     */
    @set:ModelProp
    lateinit var data: Pair<GenericContent.Item.ItemAction?, GenericContent.Item.ItemAction?>

    @set:ModelProp
    override var listener: GenericContentActionView.Listener? = null

    /**
     * Handlers are attached once here and read data, listener and contentContext only when
     * clicked, so later prop updates take effect without re-registering.
     */
    private val binding = SgGenericContentAuxiliaryButtonBinding.inflate(layoutInflater(), this).apply {
        button1.setOnClickListener { _ ->
            data.first!!.action?.let { listener?.onClick(contentContext, it) }
        }
        button2.setOnClickListener { _ ->
            data.second!!.action?.let { listener?.onClick(contentContext, it) }
        }
    }

    @CallSuper
    @AfterPropsSet
    fun onChanged() {
        binding.button1.setGenericContent(data.first)
        binding.button2.setGenericContent(data.second)
    }
}
