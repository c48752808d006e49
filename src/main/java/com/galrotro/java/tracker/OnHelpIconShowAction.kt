/*
 * Callback reporting that a help icon was shown with a display type.
 */
package com.galrotro.java.tracker

public interface OnHelpIconShowAction {
    public
    fun onHelpIconShowAction(displayType: String)
}
