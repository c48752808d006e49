package com.galrotro.android.localnotifications.core.model

/**
 * Represents a unit of work that is currently scheduled.
 */
data class ScheduledWork(
  val id: String,
  val tags: Set<String>,
)
