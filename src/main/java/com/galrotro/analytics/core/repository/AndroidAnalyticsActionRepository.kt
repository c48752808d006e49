package com.galrotro.analytics.core.repository

import com.galrotro.analytics.core.model.AndroidAnalyticsActionTarget

/**
 * Repository for recording and tracking Analytics Actions in Android-specific builds.
 */
interface AndroidAnalyticsActionRepository {

    /**
     * Accepts only Android-specific actions; shared actions use SharedAnalyticsActionRepository.
     */
    fun track(action: AndroidAnalyticsActionTarget.AnalyticsAction)
}
