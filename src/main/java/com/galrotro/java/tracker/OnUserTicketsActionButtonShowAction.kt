/*
 * Callback contract for a user-tickets action button being shown; the first four fields are
 * required and the other four default to null.
 */
package com.galrotro.java.tracker

interface OnUserTicketsActionButtonShowAction {
    fun onUserTicketsActionButtonShowAction(
        configurationName: String,
        eventId: Long,
        linkCtaText: String,
        uiCategory: TsmEnumUserTicketsActionButtonUiCategory,
        configurationId: Long? = null,
        domainSlug: String? = null,
        targetUrl: String? = null,
        uiOrigin: TsmEnumUserTicketsActionButtonUiOrigin? = null
    )
}
