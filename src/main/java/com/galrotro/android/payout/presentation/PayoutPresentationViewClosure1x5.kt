/*
 * Passes the date picked for date of birth to dispatch inside a UserUpdatedDateOfBirth message,
 * without validating it.
 */
package com.galrotro.android.payout.presentation

import java.util.Date

internal class PayoutPresentationViewClosure1x5(
    private val dispatch: (PayoutMessage) -> Unit
) : (Date) -> Unit {
    override fun invoke(dateOfBirth: Date) = dispatch(PayoutMessage.UserUpdatedDateOfBirth(dateOfBirth))
}
