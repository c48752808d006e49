package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserTwofaVerifySubmit Action Analytics Event
 */
interface OnUserTwofaVerifySubmitAction {
  fun onUserTwofaVerifySubmitAction()
}
