package com.galrotro.java.tracker

/**
 * Callback for user payout errors.
 */
public interface OnUserPayoutErrorAction {
  /**
   * Callback handler for a user payout error.
   *
   * @param editType User Payout Edit Type -- i.e., the CTA that you interacted with that lead to
   * the event.
   * @param uiOrigin The UI that the user completed the flow in
   * @param payoutMethodId The user's payout method ID.
   * @param errorCode Response code of the event
   * @param errorMessage Message that provides further detail about the event
   */
  public fun onUserPayoutErrorAction(
    editType: TsmEnumUserPayoutEditType,
    uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
    payoutMethodId: String? = null,
    errorCode: Long? = null,
    errorMessage: String? = null
  )
}
