package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Effect Service for "OnEventCollectionSelect".
 * A service class for creating effects. This is not intended to be user-implemented.
 */
public class OnEventCollectionSelectActionEffectService @Inject constructor(
  private val actionCallback: OnEventCollectionSelectAction,
) {
  /**
   * Create an effect that triggers <code>onEventCollectionSelectAction</code>.
   */
  public fun <T> eventCollectionSelectEffect(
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
    // Positional forwarding, in the same order as the interface declares them. The call happens
    // only when the effect runs, and no message is sent back.
    actionCallback.onEventCollectionSelectAction(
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
