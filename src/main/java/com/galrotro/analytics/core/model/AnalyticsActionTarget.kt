package com.galrotro.analytics.core.model

/**
 * Analytics Action Target. Provides information about which Analytics Action should be triggered.
 */
interface AnalyticsActionTarget<TargetUnifiedActionModel : TargetActionModel> {
    /**
     * Action to be tracked.
     */
    val action: TargetUnifiedActionModel
}
