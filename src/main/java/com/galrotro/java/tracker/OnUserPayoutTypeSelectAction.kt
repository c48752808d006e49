/*
 * Callback contract for a payout-type selection event, where both arguments are optional and
 * default to null.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutTypeSelectAction {
  public fun onUserPayoutTypeSelectAction(accountType: `TsmEnumUserPayoutTypeAccountType`? = null,
      uiOrigin: TsmEnumUserPayoutTypeUiOrigin? = null): Unit
}
