/*
 * Hosts the Stripe terms checkbox composable inside a view-based layout. A host calls setUp to
 * seed the checked state, hand over its own error state, pick the Canadian link flag and register
 * a callback. Content then reads these on each composition.
 */
package com.galrotro.android.payout.view.countrycomposables

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.galrotro.android.compose.view.core.SgComposeView

class StripeTermsAndConditionsViewWrapper constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SgComposeView(context, attrs) {

    private var canadianStripeUrl: Boolean = false

    /**
     * Held as Compose state, so writes from setUp or a toggle recompose Content.
     */
    private var isChecked: MutableState<Boolean> = mutableStateOf(false)
    private var errorState: State<Boolean> = mutableStateOf(false)

    /**
     * Used only until setUp replaces it.
     */
    private var onToggle: (Boolean) -> Unit = StripeTermsAndConditionsViewWrapperOnToggleClosure

    fun setUp(
        startChecked: Boolean,
        errorState: State<Boolean>,
        canadianStripeUrl: Boolean = false,
        onStripeBoxChecked: (isChecked: Boolean) -> Unit,
    ) {

        isChecked.value = startChecked
        this.errorState = errorState

        // A plain field rather than state, so changing it after the first composition does not by
        // itself recompose Content.
        this.canadianStripeUrl = canadianStripeUrl

        // Local checked state is updated before the caller is notified, so the box reflects the
        // tap whatever the callback does.
        this.onToggle = { isChecked ->
            this.isChecked.value = isChecked
            onStripeBoxChecked(isChecked)
        }
    }

    @Composable
    override fun Content() {
        StripeTermsAndConditionsComposable(
            modifier = Modifier,
            errorState = errorState.value,
            canadianStripeUrl = canadianStripeUrl,
            isChecked = isChecked.value,
            onToggle = onToggle,
        )
    }

    companion object {
        internal const val CANADA_STRIPE_URL = "https://stripe.com/en-ca/legal/connect-account"
        internal const val US_STRIPE_URL = "https://stripe.com/connect-account/legal"
    }
}
