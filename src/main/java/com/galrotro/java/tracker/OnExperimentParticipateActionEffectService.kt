/*
 * Wraps experiment participation into an oolong Effect that passes experiment and bucket to the
 * injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnExperimentParticipateActionEffectService @Inject constructor(
    actionCallback: OnExperimentParticipateAction
) {
    private val actionCallback: OnExperimentParticipateAction = actionCallback

    /**
     * The callback runs only when the runtime executes the Effect.
     */
    public fun <T : Any?> experimentParticipateEffect(experiment: String, bucket: String):
            Effect<T> = effect {
        actionCallback.onExperimentParticipateAction(experiment = experiment, bucket =
                bucket)
    }
}
