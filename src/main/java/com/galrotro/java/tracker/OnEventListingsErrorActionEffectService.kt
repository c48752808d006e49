package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * An action that fires when an error occurs on the event listings page
 */
class OnEventListingsErrorActionEffectService
/**
 * The error details are captured when the effect is built, not when it runs. Null errorCode or
 * errorMessage is forwarded as null, so callers omit them rather than passing placeholders when no
 * code or message applies.
 */
@Inject
constructor(private val actionCallback: OnEventListingsErrorAction) {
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
  fun <T> eventListingsErrorEffect(
    eventId: Long,
    errorCode: Long? = null,
    errorMessage: String? = null,
    page: String? = null,
    pageViewId: String? = null,
  ) =
    effect<T> { _ ->
      actionCallback.onEventListingsErrorAction(
        eventId = eventId,
        errorCode = errorCode,
        errorMessage = errorMessage,
        page = page,
        pageViewId = pageViewId,
      )
    }
}
