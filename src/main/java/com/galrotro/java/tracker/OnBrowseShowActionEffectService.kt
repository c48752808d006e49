/*
 * Builds oolong effects that call the injected OnBrowseShowAction with the given page data once
 * the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnBrowseShowActionEffectService @Inject constructor(
  private val actionCallback: OnBrowseShowAction
) {
  fun <T> browseShowEffect(
    pageViewId: String? = null,
    page: String? = null
  ) = effect<T> { actionCallback.onBrowseShowAction(pageViewId, page) }
}
