/*
 * Callback taking a browse filter type and optional page context.
 */
package com.galrotro.java.tracker

interface OnBrowseFilterShowAction {

  fun onBrowseFilterShowAction(
    filterType: TsmEnumBrowseFilterFilterType,
    pageViewId: String? = null,
    page: String? = null
  )

}
