/*
 * Builds oolong effects that forward a filter type and optional page data to the injected
 * OnBrowseFilterShowAction when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnBrowseFilterShowActionEffectService @Inject constructor(
  private val actionCallback: OnBrowseFilterShowAction
) {
  fun <T> browseFilterShowEffect(
    filterType: TsmEnumBrowseFilterFilterType,
    pageViewId: String? = null,
    page: String? = null
  ) = effect<T> { actionCallback.onBrowseFilterShowAction(filterType, pageViewId, page) }
}
