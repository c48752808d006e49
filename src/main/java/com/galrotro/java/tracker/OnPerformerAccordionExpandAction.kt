/*
 * Callback contract for performer accordion expand; every argument may be omitted and defaults to
 * null.
 */
package com.galrotro.java.tracker

public interface OnPerformerAccordionExpandAction {
  public fun onPerformerAccordionExpandAction(
    displayValue: String? = null,
    subtab: TsmEnumPerformerAccordionSubtab? = null,
    performerId: Long? = null
  )
}
