package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Effect Service for "OnEventCollectionExpand".
 * A service class for creating effects. This is not intended to be user-implemented.
 */
public class OnEventCollectionExpandActionEffectService @Inject constructor(
  private val actionCallback: OnEventCollectionExpandAction,
) {
  /**
   * Create an effect that triggers <code>onEventCollectionExpandAction</code>.
   */
  public fun <T> eventCollectionExpandEffect(
    eventId: Long,
    collectionId: Long,
    collectionDisplayName: String,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    collectionType: String? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): suspend CoroutineScope.(send: (T) -> Unit) -> Unit = effect {
    // Arguments are positional, so their order must match the interface. Side effect only: the
    // send function is ignored and no message reaches the update loop.
    actionCallback.onEventCollectionExpandAction(
      eventId,
      collectionId,
      collectionDisplayName,
      uiOrigin,
      collectionType,
      page,
      pageViewId,
    )
  }
}
