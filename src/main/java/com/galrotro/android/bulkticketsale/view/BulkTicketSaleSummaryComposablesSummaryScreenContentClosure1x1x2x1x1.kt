package com.galrotro.android.bulkticketsale.view

/**
 * Edit tapped on one summary event: reports that event's index.
 */
internal class BulkTicketSaleSummaryComposablesSummaryScreenContentClosure1x1x2x1x1(
    private val onUserTappedEditFromSummary: (index: Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onUserTappedEditFromSummary(index)
    }
}
