package com.galrotro.java.tracker

/**
 * An effect that is called when an error occurs in your application
 */
interface OnEventListingsErrorAction {
  /**
   * Error is fired when an error occurs in the client, such as when an error is thrown, when an
   * error is handled, or when an error is indicated to the user.
   *
   * @param eventId The event_id that the user is browsing
   * @param errorCode The associated error code (if applicable)
   * @param errorMessage The error message displayed to the user (if applicable)
   * @param page The page on which the event took place
   * @param pageViewId The page view identifier
   *
   */
  fun onEventListingsErrorAction(
    eventId: Long,
    errorCode: Long? = null,
    errorMessage: String? = null,
    page: String? = null,
    pageViewId: String? = null,
  )
}
