package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserTwofaVerifyShow Action Analytics Event
 */
interface OnUserTwofaVerifyShowAction {
  fun onUserTwofaVerifyShowAction()
}
