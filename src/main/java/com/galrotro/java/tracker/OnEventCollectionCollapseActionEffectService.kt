package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Effect Service for "OnEventCollectionCollapse".
 * A service class for creating effects. This is not intended to be user-implemented.
 */
public class OnEventCollectionCollapseActionEffectService @Inject constructor(
  private val actionCallback: OnEventCollectionCollapseAction,
) {
  /**
   * Create an effect that triggers <code>onEventCollectionCollapseAction</code>.
   */
  public fun <T> eventCollectionCollapseEffect(
    eventId: Long,
    collectionDisplayName: String,
    collectionId: Long,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    collectionType: String? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): suspend CoroutineScope.(send: (T) -> Unit) -> Unit = effect {
    // Runs only when the returned effect is executed, not when this builder is called. The send
    // function is never used, so this effect emits no messages. Note the argument order differs
    // from the builder's, with collectionDisplayName before collectionId.
    actionCallback.onEventCollectionCollapseAction(
      eventId,
      collectionDisplayName,
      collectionId,
      uiOrigin,
      collectionType,
      page,
      pageViewId,
    )
  }
}
