package com.galrotro.android.epoxy

/**
 * Pass up the crash
 */
interface ExceptionReporter {
  /**
   * Receives exceptions that are reported instead of thrown.
   */
  fun invoke(e: Exception)
}
