/*
 * Callback contract for performer accordion collapse; every argument may be omitted and defaults
 * to null.
 */
package com.galrotro.java.tracker

public interface OnPerformerAccordionCollapseAction {
  public fun onPerformerAccordionCollapseAction(
    displayValue: String? = null,
    subtab: TsmEnumPerformerAccordionSubtab? = null,
    performerId: Long? = null
  )
}
