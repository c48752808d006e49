/*
 * Callback interface run by OnEventAccessCodeModalShowActionEffectService's effect, which passes
 * each argument by name.
 */
package com.galrotro.java.tracker

interface OnEventAccessCodeModalShowAction {
  fun onEventAccessCodeModalShowAction(
      eventId: Long,
      uiOrigin: TsmEnumEventAccessCodeModalUiOrigin,
      isPresale: Boolean? = null,
      page: String? = null,
      pageViewId: String? = null,
  )
}
