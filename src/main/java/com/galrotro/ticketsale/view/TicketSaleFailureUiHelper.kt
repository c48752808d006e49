/*
 * Turns a restricted API failure into text for the user: the server's own error message when the
 * failure traces back to one, otherwise a generic network-issue string.
 */
package com.galrotro.ticketsale.view

import android.content.Context

import com.galrotro.android.ui.R
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.tracePossibleCause

/**
 * Central place for turning common ticket sale failures into user-facing messages.
 */
object TicketSaleFailureUiHelper {
    fun getMessageForFailure(
        failure: GalroTroRestrictedApiFailureDomain.Failure,
        context: Context,
    ): String {
        val apiWithErrorMessage = failure.tracePossibleCause<GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage>()
        // A blank but non-null message is still returned unchanged; only a missing cause, error or
        // message falls through to the generic text.
        apiWithErrorMessage?.error?.message?.let { return it }

        return context.getString(R.string.sg_error_network_issue)
    }
}
