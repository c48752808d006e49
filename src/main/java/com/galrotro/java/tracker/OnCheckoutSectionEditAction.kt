package com.galrotro.java.tracker

/**
 * Checkout Section Edit
 *
 * @param page the page you come from in the checkout experience
 * @param pageViewId an UUID identifying the page view
 */
public interface OnCheckoutSectionEditAction {
  /**
   * formSection and editType are required, while clickId, page and pageViewId default to null when
   * the caller leaves them out.
   */
  public fun onCheckoutSectionEditAction(
    formSection: TsmEnumCheckoutSectionFormSection,
    editType: TsmEnumCheckoutSectionEditType,
    clickId: Long? = null,
  page: String? = null,
  pageViewId: String? = null,
  )
}
