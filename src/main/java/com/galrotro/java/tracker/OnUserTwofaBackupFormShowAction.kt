package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserTwofaBackupFormShow Action Analytics Event
 */
interface OnUserTwofaBackupFormShowAction {
  fun onUserTwofaBackupFormShowAction()
}
