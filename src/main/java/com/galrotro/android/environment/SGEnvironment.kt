package com.galrotro.android.environment

object SGEnvironment {
  /**
   * Parsed from a string literal, so the value is always false here and every default that reads
   * it follows from that.
   */
  val isDevBuild: Boolean = "false".toBoolean()

  /**
   * Whether or not MvRx ViewModels should be validated
   */
  val validateMvRxViewModels: Boolean = "false".toBoolean()
}
