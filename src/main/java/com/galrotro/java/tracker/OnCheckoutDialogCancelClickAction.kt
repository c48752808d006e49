/*
 * Callback for a checkout-dialog cancel click, where the dismissal length may be left out as null.
 */
package com.galrotro.java.tracker

public interface OnCheckoutDialogCancelClickAction {
  public fun onCheckoutDialogCancelClickAction(cancelChoice: TsmEnumCheckoutDialogCancelCancelChoice,
      dismissalLength: TsmEnumCheckoutDialogCancelDismissalLength? = null)
}
