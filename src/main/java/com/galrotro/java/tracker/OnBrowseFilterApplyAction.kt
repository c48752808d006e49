/*
 * Callback for an applied browse filter; only filterType is required, and every other value
 * defaults to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnBrowseFilterApplyAction {
  fun onBrowseFilterApplyAction(filterType: TsmEnumBrowseFilterFilterType, filterLat: BigDecimal? = null, filterLon: BigDecimal? = null, datetimeLocalGte: String? = null, datetimeLocalLte: String? = null, pageViewId: String? = null, page: String? = null)
}
