package com.galrotro.android.epoxy

/**
 * Pass up breadcrumbs
 */
interface Logger {
  /**
   * Records a tag and message as breadcrumbs for later diagnosis.
   */
  fun invoke(tag: String, message: String)
}
