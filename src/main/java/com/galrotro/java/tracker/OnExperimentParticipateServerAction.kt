/*
 * Callback for server-side experiment participation; only experiment and bucket are required, and
 * the six identifiers default to null, with userId as BigDecimal.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnExperimentParticipateServerAction {
    public
    fun onExperimentParticipateServerAction(
        experiment: String,
        bucket: String,
        clientId: String? = null,
        sixpackClientId: String? = null,
        userId: BigDecimal? = null,
        eventId: Long? = null,
        scrapeUuid: String? = null,
        ticketGroupId: String? = null
    )
}
