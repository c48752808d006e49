package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserTwofaBackupFormSubmit Action Analytics Event
 */
interface OnUserTwofaBackupFormSubmitAction {
  fun onUserTwofaBackupFormSubmitAction(
    twofaMode: TsmEnumUserTwofaBackupFormTwofaMode? = null
  )
}
