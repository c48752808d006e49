/*
 * Callback contract for a transfers-initiation click, identified only by activity type.
 */
package com.galrotro.java.tracker

public interface OnTransfersInitiationClickAction {
  public fun onTransfersInitiationClickAction(
    activityType: TsmEnumTransfersInitiationActivityType,
  )
}
