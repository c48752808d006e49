/*
 * Turns the entity type the user selects into an EntityTypeSelected message and hands it to
 * dispatch, with no state kept between calls.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType

internal class PayoutPresentationViewEntityTypePropsClosure1x1(
    private val dispatch: (PayoutMessage) -> Unit
) : (PayoutMethodEntityType) -> Unit {
    override fun invoke(entityType: PayoutMethodEntityType) = dispatch(PayoutMessage.EntityTypeSelected(entityType))
}
