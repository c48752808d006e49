/*
 * Shows an explicit acknowledgement as markdown text beside a checkbox, bound through its
 * generated Epoxy model. Epoxy sets the props, then calls onChanged, which renders the text, syncs
 * the checkbox without notifying and decides whether the required hint shows. Link taps in the
 * text go to linkLauncher. Checkbox changes go to listener with the acknowledgement and its new
 * value.
 */
package com.galrotro.android.dayofevent.transfer.accept

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.dayofevent.transfer.accept.databinding.SgViewExplicitAcknowledgementBinding
import com.galrotro.android.ui.navigation.LinkLauncher
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TransferAcceptExplicitAcknowledgementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SgViewExplicitAcknowledgementBinding.inflate(layoutInflater, this)

    @set:ModelProp
    lateinit var data: Acknowledgement.Explicit
    @set:CallbackProp
    var linkLauncher: LinkLauncher? = null
    @set:ModelProp
    var isAcknowledged: Boolean = false
    @set:CallbackProp
    var listener: OnAcknowledgementChangeListener? = null
    @set:ModelProp
    var showRequiredError: Boolean = false

    init {
        // The lambda reads linkLauncher at tap time, so it sees the latest prop even though it is
        // installed only once here.
        binding.text.setLinkLauncher { linkLauncher?.launchLink(it) }
        // tapping the text toggles the checkbox
        binding.text.setOnClickListener {
            // Flipping isChecked fires the checkbox's change listener, so a text tap is reported
            // exactly like a direct checkbox tap.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
    }

    @AfterPropsSet
    fun onChanged() {
        binding.text.setMarkdown(data.richText)

        binding.checkbox.let { checkbox ->
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = isAcknowledged
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onAcknowledgementChange(data, isChecked)
            }
        }

        // The hint shows only when errors are requested, the item is required and it is still
        // unchecked. For example, true, true, false shows the hint.
        binding.required.isVisible = showRequiredError && data.required && !isAcknowledged
    }

    interface OnAcknowledgementChangeListener {
        fun onAcknowledgementChange(acknowledgement: Acknowledgement.Explicit, newValue: Boolean)
    }
}
