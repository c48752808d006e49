/*
 * Acts as a String callback that hands every string, unchanged and untrimmed, to the business
 * props' onBusinessNameChanged.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class BusinessInformationComposablesBusinessInformationFormClosure1x2(
    private val props: InputSectionProps.BusinessInformation,
) : (String) -> Unit {
    override fun invoke(update: String) {
        props.onBusinessNameChanged(update)
    }
}
