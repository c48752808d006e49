/*
 * Declares the action-button click callback. Configuration name, event, link text and category are
 * required, and the remaining four default to null.
 */
package com.galrotro.java.tracker

interface OnUserTicketsActionButtonClickAction {
  fun onUserTicketsActionButtonClickAction(
    configurationName: String,
    eventId: Long,
    linkCtaText: String,
    uiCategory: TsmEnumUserTicketsActionButtonUiCategory,
    configurationId: Long? = null,
    domainSlug: String? = null,
    targetUrl: String? = null,
    uiOrigin: TsmEnumUserTicketsActionButtonUiOrigin? = null,
  )
}
