/*
 * Callback contract for a drawer click, given the drawer's display value.
 */
package com.galrotro.java.tracker

interface OnDrawerClickAction {

  fun onDrawerClickAction(
    displayValue: TsmEnumDrawerDisplayValue
  )
}
