/*
 * Declares a one-argument Unit callback for a help-contact click.
 */
package com.galrotro.java.tracker

public interface OnUserHelpContactClickAction {
  public fun onUserHelpContactClickAction(
    uiOrigin: TsmEnumUserHelpContactUiOrigin,
  ): Unit
}
