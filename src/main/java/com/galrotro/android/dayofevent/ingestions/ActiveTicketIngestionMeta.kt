/*
 * Holds a list of ticket ingestions as one value compared by content.
 */
package com.galrotro.android.dayofevent.ingestions

import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion

data class ActiveTicketIngestionMeta(
    val ingestions: List<TicketIngestion>
)
