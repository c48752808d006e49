/*
 * Callback for a checkout section selection: only formSection is required, and the other arguments
 * default to null.
 */
package com.galrotro.java.tracker

public interface OnCheckoutSectionSelectAction {
  public fun onCheckoutSectionSelectAction(
    formSection: TsmEnumCheckoutSectionFormSection,
    clickId: Long? = null,
    page: String? = null,
    pageViewId: String? = null,
  )
}
