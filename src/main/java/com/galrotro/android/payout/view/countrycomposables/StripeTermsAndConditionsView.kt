package com.galrotro.android.payout.view.countrycomposables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText
import com.galrotro.android.payout.view.R

/**
 * Checkbox for accepting the Stripe terms: "I accept" followed by a link to the Canadian or US
 * Stripe terms. While [errorState] is true the required-terms error shows below it.
 */
@Composable
fun StripeTermsAndConditionsComposable(
    modifier: Modifier = Modifier,
    errorState: Boolean,
    canadianStripeUrl: Boolean,
    isChecked: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The box is controlled, so without the caller updating isChecked from onToggle a tap
            // leaves it unchanged.
            Checkbox(checked = isChecked, onCheckedChange = onToggle)
            DesignSystemText(
                text = buildDesignSystemAnnotatedText(typestyle = DesignSystemTypography.Style.Text2) {
                    normal { stringResource(R.string.sg_i_accept) + " " }
                    // The flag only chooses the URL; the link's visible text is the same for both
                    // countries.
                    hyperlink(
                        url = if (canadianStripeUrl) {
                            StripeTermsAndConditionsViewWrapper.CANADA_STRIPE_URL
                        } else {
                            StripeTermsAndConditionsViewWrapper.US_STRIPE_URL
                        },
                        block = StripeTermsAndConditionsViewStripeTermsAndConditionsComposableClosure2x1x1x2x1x1,
                    )
                },
            )
        }
        // Placed in the Column after the Row, the error line appears below the checkbox and
        // disappears as soon as errorState turns false.
        if (errorState) {
            DesignSystemText(
                text = stringResource(R.string.sg_error_stripe_tos_required),
                style = DesignSystemTypography.Style.Helper,
                color = DesignSystemTypography.Color.Critical,
            )
        }
    }
}
