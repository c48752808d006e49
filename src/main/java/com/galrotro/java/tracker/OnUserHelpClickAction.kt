/*
 * Declares a help-click callback with a required origin and optional help type.
 */
package com.galrotro.java.tracker

public interface OnUserHelpClickAction {
  public fun onUserHelpClickAction(
    uiOrigin: TsmEnumUserHelpUiOrigin,
    helpType: TsmEnumUserHelpHelpType? = null,
  ): Unit
}
