/*
 * Two previews hand ready-made content from ViewPreviewContents to SgPreview: one for the section,
 * row and seat view, one for the gate view.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun PreviewEventTicketsBarcodeRectangleSectionRowSeatView() {
  SgPreview(ViewPreviewContents.sectionRowSeatPreviewContent)
}

@Composable
fun PreviewEventTicketsBarcodeRectangleGateView() {
  SgPreview(ViewPreviewContents.gateViewPreviewContent)
}
