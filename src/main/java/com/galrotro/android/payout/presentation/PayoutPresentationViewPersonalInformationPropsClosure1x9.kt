package com.galrotro.android.payout.presentation

/**
 * Functional class for when a hyperlink is tapped.
 */
internal class PayoutPresentationViewPersonalInformationPropsClosure1x9(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    /**
     * The tapped string is forwarded as the url without any parsing or checks.
     */
    override fun invoke(url: String) {
        dispatch(PayoutMessage.UserTappedHyperlink(url = url))
    }
}
