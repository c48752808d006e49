/*
 * Defers the browse filter apply callback into an oolong effect, passing all seven arguments
 * through in the same order.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

class OnBrowseFilterApplyActionEffectService @Inject constructor(
  private val actionCallback: OnBrowseFilterApplyAction
) {

  /**
   * The defaults match the callback's, so passing only filterType forwards six nulls, such as null
   * filterLat and filterLon.
   */
  fun <T> browseFilterApplyEffect(filterType: TsmEnumBrowseFilterFilterType, filterLat: BigDecimal? = null, filterLon: BigDecimal? = null, datetimeLocalGte: String? = null, datetimeLocalLte: String? = null, pageViewId: String? = null, page: String? = null) = effect<T> {
    actionCallback.onBrowseFilterApplyAction(filterType, filterLat, filterLon, datetimeLocalGte, datetimeLocalLte, pageViewId, page)
  }

}
