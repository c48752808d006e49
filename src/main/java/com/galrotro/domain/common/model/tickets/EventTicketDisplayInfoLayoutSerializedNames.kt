/*
 * Wire strings for each EventTicketDisplayInfoLayout constant; getEnumForValue matches incoming
 * values against these exactly.
 */
package com.galrotro.domain.common.model.tickets

internal object EventTicketDisplayInfoLayoutSerializedNames {
    const val PERFORMER_IMAGE: String = "performer_image"

    const val LAYERED_IMAGE: String = "layered_image"

    const val NO_IMAGE: String = "no_image"

    const val UNKNOWN: String = "unknown"
}
