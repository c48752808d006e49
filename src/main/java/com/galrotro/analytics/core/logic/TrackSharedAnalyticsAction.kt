/*
 * Use case for tracking actions from the shared sealed AnalyticsAction set; the injectable Impl
 * hands each action unchanged to SharedAnalyticsActionRepository.
 */
package com.galrotro.analytics.core.logic

import com.galrotro.analytics.core.model.SharedAnalyticsActionTarget
import com.galrotro.analytics.core.repository.SharedAnalyticsActionRepository

import javax.inject.Inject

interface TrackSharedAnalyticsAction {
    /**
     * Executes the passed in analytics tracking action.
     */
    fun track(action: SharedAnalyticsActionTarget.AnalyticsAction)

    class Impl @Inject constructor(
        private val analyticsActionRepository: SharedAnalyticsActionRepository
    ) : TrackSharedAnalyticsAction {
        override fun track(action: SharedAnalyticsActionTarget.AnalyticsAction) {
            // Nothing is filtered or stored here, so what gets recorded depends entirely on the
            // bound repository.
            analyticsActionRepository.track(action)
        }
    }
}
