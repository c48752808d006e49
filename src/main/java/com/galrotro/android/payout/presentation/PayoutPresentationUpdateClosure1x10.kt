package com.galrotro.android.payout.presentation

internal class PayoutPresentationUpdateClosure1x10(
    private val presentation: PayoutPresentation,
    private val model: PayoutModel,
) : (PayoutModel) -> PayoutModel {

    /**
     * Resets to the navigator's first section, built from the captured model rather than the
     * argument, and turns the screen's back handler off, so the back press that closes the flow
     * reaches the navigation host.
     */
    override fun invoke(model: PayoutModel) = model.copy(
        currentInputSection = with(presentation) { this@PayoutPresentationUpdateClosure1x10.model.payoutNavigator() }.first(),
        backButtonEnabled = false,
    )
}
