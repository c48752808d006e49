/*
 * Reports a successful add or update of a payout method to the action tracker. It maps the model's
 * existing funding type to the tracked method. When that type is UNKNOWN, it uses the bank model
 * instead. It picks ADD or UPDATE from whether a payout method id exists, maps the UI origin, and
 * tracks one success event.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditUiOrigin
import com.galrotro.java.tracker.TsmUserPayoutMethodEditSuccess

import kotlinx.coroutines.CoroutineScope

internal class TrackPayoutUpdateSuccess(
    private val model: PayoutModel,
    private val effects: TrackerEffects,
) : suspend (CoroutineScope, (PayoutMessage) -> Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, dispatch: (PayoutMessage) -> Unit) {
        val method = when (model.existingFundingType) {
            PayoutMethodFundingType.BANK_ACCOUNT_LEGACY -> TsmEnumUserPayoutMethodEditMethod.BANK
            PayoutMethodFundingType.SRO_ACCOUNT_CREDIT -> TsmEnumUserPayoutMethodEditMethod.SRO_CREDIT
            PayoutMethodFundingType.BANK_ACCOUNT_US -> TsmEnumUserPayoutMethodEditMethod.US_BANK
            PayoutMethodFundingType.BANK_ACCOUNT_CA -> TsmEnumUserPayoutMethodEditMethod.CA_BANK
            // An UNKNOWN funding type is resolved from the bank form. A Canada model reports
            // CA_BANK and a UnitedStates model reports US_BANK. These when expressions have no
            // else branch, so adding a new funding type or bank model breaks compilation until it
            // is mapped here.
            PayoutMethodFundingType.UNKNOWN -> when (model.bankModel) {
                is BankModel.Canada -> TsmEnumUserPayoutMethodEditMethod.CA_BANK
                is BankModel.UnitedStates -> TsmEnumUserPayoutMethodEditMethod.US_BANK
            }
        }

        // Like the failure tracker, a null id means the method is being added and any id means it
        // is being updated.
        val type = when (model.existingPayoutMethodId) {
            null -> TsmEnumUserPayoutMethodEditEditType.ADD
            else -> TsmEnumUserPayoutMethodEditEditType.UPDATE
        }

        val origin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserPayoutMethodEditUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserPayoutMethodEditUiOrigin.PUBLIC_SALE
        }

        val userPayoutMethodSuccess = TsmUserPayoutMethodEditSuccess(method, type)
            .withPayoutMethodId(model.existingPayoutMethodId)
            .withUiOrigin(origin)

        effects.actionTracker.track(userPayoutMethodSuccess)
    }
}
