package com.galrotro.analytics.core.model

/**
 * Analytics Action Target. Provides information about which Analytics Action should be triggered.
 *
 * This variant of [AnalyticsActionTarget] is only meant for use when the [action] property should be available in a shared codebase. This will limit the
 * possible values of [action] and its properties to the subset of actions which are available in shared common code across all Analytics Action models.
 */
interface SharedAnalyticsActionTarget : AnalyticsActionTarget<SharedAnalyticsActionTarget.AnalyticsAction> {
    /**
     * Action to be tracked.
     */
    override val action: AnalyticsAction

    /**
     * Sealed, so every shared action must be declared in this module and a `when` over it can be
     * exhaustive without an else branch.
     */
    sealed class AnalyticsAction : TargetActionModel
}
