/*
 * Shows a centered, vertical error panel for API failures. onChanged sets a fixed network title
 * and chooses the body text from domainFailure, so callers set domainFailure before calling it. A
 * tap anywhere on the panel reaches the listener as a retry request.
 */
package com.galrotro.android.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.galrotro.android.ui.R
import com.galrotro.android.ui.databinding.SgViewNetworkErrorBinding
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setDebounceAndDelayedWhileViewAttachedOnClickListener
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain.Failure
import com.galrotro.kotlin.extensions.exhaustive

public class GalroTroApiFailureFullSpanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = SgViewNetworkErrorBinding.inflate(layoutInflater(), this)
    public var listener: Listener? = null
    public var domainFailure: Failure? = null

    init {
        // Keeps focus on this view instead of its children, so the whole panel acts as one
        // focusable, clickable target.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        isClickable = true
        isFocusable = true
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setDebounceAndDelayedWhileViewAttachedOnClickListener { onClicked() }
    }

    public fun onChanged() {
        binding.errorTitle.text = resources.getText(R.string.sg_error_msv_title_network)

        when (val domainFailure = domainFailure) {
            is Failure.ApiDrivenErrorMessage -> {
                // Shows the error's own message when the failure carries one. If error is null or
                // the property yields null, the generic network description is used instead.
                binding.errorBody.text = domainFailure.error?.verboseMessageOrMessageIfEmpty ?: resources.getText(R.string.sg_error_msv_description_network)
            }
            // A null failure and every other listed failure type get the same generic network
            // description.
            null,
            Failure.NetworkTimeout,
            is Failure.Unknown,
            is Failure.HttpErrorCode -> {
                binding.errorBody.text = resources.getText(R.string.sg_error_msv_description_network)
            }
        }.exhaustive
    }

    private fun onClicked() {
        // Does nothing when no listener is set, so clicks before a listener is assigned are
        // dropped.
        listener?.onPaymentMethodsRetryClicked()
    }

    public interface Listener {
        public fun onPaymentMethodsRetryClicked()
    }
}
