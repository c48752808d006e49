/*
 * Shows an implicit acknowledgement as markdown text with no checkbox, bound through its generated
 * Epoxy model. Epoxy sets data and linkLauncher, then calls onChanged to render the text.
 */
package com.galrotro.android.dayofevent.transfer.accept

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.dayofevent.transfer.accept.databinding.SgViewImplicitAcknowledgementBinding
import com.galrotro.android.ui.navigation.LinkLauncher
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TransferAcceptImplicitAcknowledgementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SgViewImplicitAcknowledgementBinding.inflate(layoutInflater, this)

    @set:ModelProp
    lateinit var data: Acknowledgement.Implicit
    @set:CallbackProp
    var linkLauncher: LinkLauncher? = null

    init {
        // The lambda looks up linkLauncher when a link is tapped. If it is null, the tap does
        // nothing.
        binding.text.setLinkLauncher { linkLauncher?.launchLink(it) }
    }

    @AfterPropsSet
    fun onChanged() {
        binding.text.setMarkdown(data.richText)
    }
}
