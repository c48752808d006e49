/*
 * Tracker action that returns its caller-supplied name and property map unchanged as the event.
 */
package com.galrotro.java.tracker

/**
 * Arbitrary event tracker action
 */
class ArbitraryTrackerAction(
  private val props: Map<String, String>,
  private val action: String
) : TrackerAction {

  @Throws(IllegalArgumentException::class)
  override fun buildEventProperties(): Map<String, String> = props

  override val actionName: String get() = action

  /**
   * Performs no checks, so any name or map passes.
   */
  @Throws(IllegalStateException::class)
  override fun validate() {
    // do nothing!
  }

}
