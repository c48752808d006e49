package com.galrotro.java.tracker

/**
 * Implementations receive each action and decide how its name and properties get recorded.
 */
interface ActionTracker {

  /**
   * Track an action
   */
  fun track(trackerAction: TrackerAction)

}
