/*
 * Defers a menu-item-selection report: the returned Effect forwards all eight arguments to the
 * injected OnUserVenueCommerceSdkMenuItemSelectionAction when run.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserVenueCommerceSdkMenuItemSelectionActionEffectService @Inject constructor(
    private val actionCallback: OnUserVenueCommerceSdkMenuItemSelectionAction
) {
  /**
   * These defaults mirror the interface's null defaults, but every argument is passed explicitly,
   * so the interface defaults never apply on this path. T is free because nothing is dispatched.
   */
  fun <T> userVenueCommerceSdkMenuItemSelectionEffect(
      domainSlug: String,
      eventId: Long,
      itemId: String,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
      itemName: String? = null,
      itemCategory: String? = null,
      variant: String? = null,
      price: BigDecimal? = null,
  ): Effect<T> = effect {
    actionCallback.onUserVenueCommerceSdkMenuItemSelectionAction(
        domainSlug = domainSlug,
        eventId = eventId,
        itemId = itemId,
        uiOrigin = uiOrigin,
        itemName = itemName,
        itemCategory = itemCategory,
        variant = variant,
        price = price)
  }
}
