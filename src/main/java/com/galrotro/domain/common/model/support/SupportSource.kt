package com.galrotro.domain.common.model.support

import com.galrotro.domain.common.model.ApiEnum

/**
 * Where the user asked for help, sent as the "source" of the support-info request (written by its
 * API value).
 */
enum class SupportSource(override val apiValue: String) : ApiEnum<SupportSource> {
    SETTINGS("settings"),
    EVENT_TICKETS("event_tickets"),
    EVENT_TICKETS_HELP_PILL("event_tickets_help_pill"),
}
