package com.galrotro.android.localnotifications.core.model

import java.util.Date

/**
 * Payload is covariant, so a UniqueWork of a subtype can be used where a supertype payload is
 * expected.
 */
internal interface UniqueWork<out Payload> {
  /**
   * A unique name for the work item.
   */
  val uniqueName: String

  /**
   * Identifies the source the work item was created from.
   */
  val sourceIdentifier: String

  /**
   * The date of when the work item should be fired.
   */
  val scheduledAt: Date

  /**
   * The payload carried by the work item.
   */
  val payload: Payload
}
