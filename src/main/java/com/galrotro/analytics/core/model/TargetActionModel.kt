package com.galrotro.analytics.core.model

/**
 * Marks the model of an analytics action that an [AnalyticsActionTarget] can track.
 */
interface TargetActionModel
