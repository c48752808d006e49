package com.galrotro.android.bulkeventselection.view.compose

// No-op list callback used by the preview
internal object BulkEventSelectionTicketGroupSelectionComposablesPreviewTicketGroupSelectionMissingOneImageClosure1x1x4 : (List<String>) -> Unit {
    /**
     * Ignores the list, so the preview's selection changes have no effect.
     */
    override fun invoke(eventIds: List<String>) {
    }
}
