/*
 * Callback reporting that the user took part in an experiment bucket.
 */
package com.galrotro.java.tracker

public interface OnExperimentParticipateAction {
    public
    fun onExperimentParticipateAction(experiment: String, bucket: String)
}
