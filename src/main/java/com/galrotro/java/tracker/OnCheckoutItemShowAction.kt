/*
 * Callback contract for checkout item show reports, where only itemType is required.
 */
package com.galrotro.java.tracker

public interface OnCheckoutItemShowAction {
  public fun onCheckoutItemShowAction(
    itemType: TsmEnumCheckoutItemItemType,
    clickId: Long? = null,
    eventId: Long? = null,
    stepName: TsmEnumCheckoutItemStepName? = null,
  )
}
