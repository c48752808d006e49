/*
 * Acts as a String callback that hands every string, unchanged and untrimmed, to the business
 * props' onTaxIdChanged.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class BusinessInformationComposablesBusinessInformationFormClosure1x3(
    private val props: InputSectionProps.BusinessInformation,
) : (String) -> Unit {
    override fun invoke(update: String) {
        props.onTaxIdChanged(update)
    }
}
