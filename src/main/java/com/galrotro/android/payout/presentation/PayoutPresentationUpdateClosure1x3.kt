/*
 * Steps the current input section forward one place, using the navigator built from the captured
 * model.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationUpdateClosure1x3(
    private val presentation: PayoutPresentation,
    private val model: PayoutModel,
) : (PayoutModel) -> PayoutModel {

    /**
     * Both the navigator and the starting section come from the captured model; the argument
     * supplies only the remaining fields.
     */
    override fun invoke(model: PayoutModel) = model.copy(
        currentInputSection = with(presentation) { this@PayoutPresentationUpdateClosure1x3.model.payoutNavigator() }.next(
            this.model.currentInputSection
        )
    )
}
