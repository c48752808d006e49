/*
 * Holds the two outcomes of a refresh: OnSucceeded carries no data, and OnFailed carries the
 * failure.
 */
package com.galrotro.eventtickets.presentation.messages

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import kotlin.jvm.JvmInline

sealed interface RefreshEventTicketsMessage {

    data object OnSucceeded : RefreshEventTicketsMessage

    /**
     * Delegates the failure interface to the wrapped value, so this message can be passed wherever
     * that failure type is expected.
     */
    @JvmInline
    value class OnFailed(
        val failureDomain: GalroTroRestrictedApiFailureDomain,
    ) : GalroTroRestrictedApiFailureDomain by failureDomain, RefreshEventTicketsMessage

}
