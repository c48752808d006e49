package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Effect Service for "OnEventCollectionDeselect".
 * A service class for creating effects. This is not intended to be user-implemented.
 */
public class OnEventCollectionDeselectActionEffectService @Inject constructor(
  private val actionCallback: OnEventCollectionDeselectAction,
) {
  /**
   * Create an effect that triggers <code>onEventCollectionDeselectAction</code>.
   */
  public fun <T> eventCollectionDeselectEffect(
    eventId: Long,
    collectionId: Long,
    collectionDisplayName: String,
    collectionType: String,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    firstListingDq: BigDecimal? = null,
    firstListingId: String? = null,
    numListings: Long? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): suspend CoroutineScope.(send: (T) -> Unit) -> Unit = effect {
    // Forwards every argument by position in the same order as the interface declares them.
    // Swapping collectionId with another Long, or one String with another, would still compile but
    // report the wrong values. Nothing is emitted through send.
    actionCallback.onEventCollectionDeselectAction(
      eventId,
      collectionId,
      collectionDisplayName,
      collectionType,
      uiOrigin,
      firstListingDq,
      firstListingId,
      numListings,
      page,
      pageViewId,
    )
  }
}
