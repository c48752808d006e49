package com.galrotro.analytics.core.repository

import com.galrotro.analytics.core.model.SharedAnalyticsActionTarget

/**
 * Repository for recording and tracking shared Analytics Actions across all TargetActionModels.
 */
interface SharedAnalyticsActionRepository {

    /**
     * Accepts only the shared action subset, never Android-specific action types.
     */
    fun track(action: SharedAnalyticsActionTarget.AnalyticsAction)
}
