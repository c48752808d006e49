/*
 * Shows an error message in a frame layout. Callers set errorText, then call onChanged, which
 * copies the text into the inflated errorLayout view.
 */
package com.galrotro.android.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrotro.android.ui.R
import com.galrotro.android.ui.databinding.SgEpoxyErrorMessageViewBinding

public class EpoxyErrorMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: SgEpoxyErrorMessageViewBinding

    /**
     * Starts empty. A new value only appears on screen after onChanged is called.
     */
    public var errorText: String = String()

    init {
        inflate(context, R.layout.sg_epoxy_error_message_view, this)
        binding = SgEpoxyErrorMessageViewBinding.bind(this)
    }

    public fun onChanged() {
        binding.errorLayout.setText(errorText)
    }
}
