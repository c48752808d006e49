/*
 * Wraps server-side experiment participation into an oolong Effect that forwards all eight
 * arguments by name to the injected callback.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnExperimentParticipateServerActionEffectService @Inject constructor(
    actionCallback: OnExperimentParticipateServerAction
) {
    private val actionCallback: OnExperimentParticipateServerAction = actionCallback

    /**
     * These defaults repeat the interface's nulls; the Effect dispatches no message, so any T
     * fits, and nothing is reported until the runtime runs it.
     */
    public fun <T : Any?> experimentParticipateServerEffect(
        experiment: String,
        bucket: String,
        clientId: String? = null,
        sixpackClientId: String? = null,
        userId: BigDecimal? = null,
        eventId: Long? = null,
        scrapeUuid: String? = null,
        ticketGroupId: String? = null
    ): Effect<T> = effect {
        actionCallback.onExperimentParticipateServerAction(experiment = experiment, bucket = bucket, clientId = clientId, sixpackClientId = sixpackClientId, userId = userId, eventId = eventId, scrapeUuid = scrapeUuid, ticketGroupId = ticketGroupId)
    }
}
