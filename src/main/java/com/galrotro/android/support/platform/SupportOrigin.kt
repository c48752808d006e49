package com.galrotro.android.support.platform

import com.galrotro.domain.common.model.support.SupportSource

/**
 * The screen from which the user asked for support.
 */
enum class SupportOrigin {
    SETTINGS,
    EVENT_TICKETS,
    EVENT_TICKETS_HELP_PILL,
}

/**
 * The source named in the support-info request for this origin.
 */
fun SupportOrigin.toSupportSource(): SupportSource = when (this) {
    SupportOrigin.SETTINGS -> SupportSource.SETTINGS
    SupportOrigin.EVENT_TICKETS -> SupportSource.EVENT_TICKETS
    SupportOrigin.EVENT_TICKETS_HELP_PILL -> SupportSource.EVENT_TICKETS_HELP_PILL
}
