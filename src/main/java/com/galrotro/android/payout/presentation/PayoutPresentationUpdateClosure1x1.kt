/*
 * Steps the current input section back one place, using the navigator built from the captured
 * model.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationUpdateClosure1x1(
    private val presentation: PayoutPresentation,
    private val model: PayoutModel,
) : (PayoutModel) -> PayoutModel {

    /**
     * Both the navigator and the starting section come from the captured model; the argument
     * supplies only the remaining fields.
     */
    override fun invoke(model: PayoutModel) = model.copy(
        currentInputSection = with(presentation) { this@PayoutPresentationUpdateClosure1x1.model.payoutNavigator() }.previous(
            this.model.currentInputSection
        )
    )
}
