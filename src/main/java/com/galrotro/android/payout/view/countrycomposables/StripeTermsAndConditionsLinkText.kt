package com.galrotro.android.payout.view.countrycomposables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.compose.component.text.DesignSystemSpan
import com.galrotro.android.payout.view.R

// Text of the Stripe terms hyperlink span.
internal val StripeTermsAndConditionsViewStripeTermsAndConditionsComposableClosure2x1x1x2x1x1:
    @Composable DesignSystemSpan.Builder.() -> String = {
        stringResource(R.string.sg_stripe_terms_and_conditions)
    }
