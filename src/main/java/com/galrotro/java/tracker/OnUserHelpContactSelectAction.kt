/*
 * Declares a contact-selection callback with three option flags and an optional contact type.
 */
package com.galrotro.java.tracker

public interface OnUserHelpContactSelectAction {
  public fun onUserHelpContactSelectAction(
    uiOrigin: TsmEnumUserHelpContactUiOrigin,
    hasChatOption: Boolean,
    hasCallOption: Boolean,
    hasEmailOption: Boolean,
    contactType: TsmEnumUserHelpContactContactType? = null,
  ): Unit
}
