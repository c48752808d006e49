/*
 * Use case for tracking Android-only analytics actions; the injectable Impl hands each action
 * unchanged to AndroidAnalyticsActionRepository.
 */
package com.galrotro.analytics.core.logic

import com.galrotro.analytics.core.model.AndroidAnalyticsActionTarget
import com.galrotro.analytics.core.repository.AndroidAnalyticsActionRepository

import javax.inject.Inject

interface TrackAndroidAnalyticsAction {
    /**
     * Executes the passed in analytics tracking action.
     */
    fun track(action: AndroidAnalyticsActionTarget.AnalyticsAction)

    class Impl @Inject constructor(
        private val analyticsActionRepository: AndroidAnalyticsActionRepository
    ) : TrackAndroidAnalyticsAction {
        override fun track(action: AndroidAnalyticsActionTarget.AnalyticsAction) {
            // Nothing is filtered or stored here, so what gets recorded depends entirely on the
            // bound repository.
            analyticsActionRepository.track(action)
        }
    }
}
