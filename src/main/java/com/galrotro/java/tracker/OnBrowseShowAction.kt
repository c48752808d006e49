/*
 * Callback taking an optional page view id and page, both null by default.
 */
package com.galrotro.java.tracker

interface OnBrowseShowAction {

  fun onBrowseShowAction(
    pageViewId: String? = null,
    page: String? = null
  )

}
