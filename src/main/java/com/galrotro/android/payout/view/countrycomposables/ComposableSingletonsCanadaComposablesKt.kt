/*
 * Renders the payout scaffold in two fixed states from the mock props. One swaps in the mock bank
 * input props, the other sets the mock personal information's payout country to Canada.
 */
package com.galrotro.android.payout.view.countrycomposables

import androidx.compose.runtime.Composable
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.view.PayoutComposables
import com.galrotro.android.payout.view.mockBankInputSectionProps
import com.galrotro.android.payout.view.mockPayoutProps
import com.galrotro.contract.navigation.destination.PayoutCountry

@Suppress("LongLine", "ComplexMethod")
internal object ComposableSingletonsCanadaComposablesKt {
    /**
     * The cast throws ClassCastException unless mockBankInputSectionProps is the BankInformation
     * variant of InputSectionProps.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PayoutComposables.Scaffold(
            mockPayoutProps.copy(
                bankInputSectionProps = mockBankInputSectionProps as InputSectionProps.BankInformation,
            ),
        )
    }

    /**
     * Only the payout country changes, and the rest of the mock personal information is copied as
     * is.
     */
    internal val lambda_2: @Composable () -> Unit = {
        PayoutComposables.Scaffold(
            mockPayoutProps.copy(
                personalInformationProps = mockPayoutProps
                    .personalInformationProps
                    .copy(payoutCountry = PayoutCountry.CANADA),
            ),
        )
    }
}
