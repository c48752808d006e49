/*
 * Reports a failed attempt to add or update a payout method to the action tracker. When invoked,
 * it gets the edit type and UI origin from the model. It looks up an API-driven error and an HTTP
 * error in the failure with tracePossibleCause, then tracks one error event. It never uses scope
 * or dispatch, so it sends no messages back.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.tracePossibleCause
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditUiOrigin
import com.galrotro.java.tracker.TsmUserPayoutMethodEditError

import kotlinx.coroutines.CoroutineScope

internal class TrackPayoutUpdateFailure(
    private val model: PayoutModel,
    private val failure: GalroTroRestrictedApiFailureDomain.Failure,
    private val effects: TrackerEffects,
) : suspend (CoroutineScope, (PayoutMessage) -> Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, dispatch: (PayoutMessage) -> Unit) {
        // A saved payout method id means the user is editing, which gives UPDATE; a null id means
        // ADD.
        val isEdit = model.existingPayoutMethodId != null
        val editType = when (isEdit) {
            true -> TsmEnumUserPayoutMethodEditEditType.UPDATE
            false -> TsmEnumUserPayoutMethodEditEditType.ADD
        }

        val origin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserPayoutMethodEditUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserPayoutMethodEditUiOrigin.PUBLIC_SALE
        }

        val apiDrivenError = failure.tracePossibleCause<GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage>()
        val httpError = failure.tracePossibleCause<GalroTroApiFailureDomain.Failure.HttpErrorCode>()

        // The API-driven error takes precedence over the plain HTTP error
        val errorCode = (apiDrivenError?.error?.code ?: httpError?.code ?: 0).toLong()
        // The message uses the same fallback as the code. For example, if only an HTTP error with
        // code 404 is found, errorCode is 404L and the message is that error's message. If neither
        // cause is found, the code is 0L and the message is empty.
        val errorMessage = apiDrivenError?.message ?: httpError?.message ?: ""

        // The method is always reported as BANK here. The payout method id is passed through as
        // is, so it is null for an add.
        val userPayoutMethodError =
            TsmUserPayoutMethodEditError(TsmEnumUserPayoutMethodEditMethod.BANK, editType, errorCode, errorMessage)
                .withUiOrigin(origin)
                .withPayoutMethodId(model.existingPayoutMethodId)

        effects.actionTracker.track(userPayoutMethodError)
    }
}
