/*
 * Reports each PayoutInputSection that the view says it has displayed to dispatch as an
 * InputSectionDisplayed message, with nothing filtered or kept.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.PayoutInputSection

internal class PayoutPresentationViewClosure1x7(
    private val dispatch: (PayoutMessage) -> Unit
) : (PayoutInputSection) -> Unit {
    override fun invoke(section: PayoutInputSection) = dispatch(PayoutMessage.InputSectionDisplayed(section))
}
