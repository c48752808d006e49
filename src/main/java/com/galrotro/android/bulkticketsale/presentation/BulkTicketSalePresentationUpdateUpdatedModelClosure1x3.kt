package com.galrotro.android.bulkticketsale.presentation

/**
 * Check if two prelist events belong to the same ticket group
 *
 * @param old First PrelistEvent
 * @param event Second PrelistEvent
 * @return Whether or not the two match
 */
internal object BulkTicketSalePresentationUpdateUpdatedModelClosure1x3 : (BulkTicketSaleModel.PrelistEvent, BulkTicketSaleModel.PrelistEvent) -> Boolean {
    /**
     * Compares only ticketGroupId, so events differing in status, pricing or subtype still match
     * when their group is the same.
     */
    override fun invoke(
        old: BulkTicketSaleModel.PrelistEvent,
        event: BulkTicketSaleModel.PrelistEvent
    ): Boolean = old.ticketGroupId == event.ticketGroupId
}
