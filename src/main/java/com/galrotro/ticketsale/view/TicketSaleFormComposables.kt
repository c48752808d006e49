package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview

@Preview
@Composable
private fun PreviewTicketSaleForm() {
    // Empty bodies; these previews render only the preview wrapper and no form content.
    SgPreview {
    }
}

@Preview
@Composable
private fun PreviewTicketSaleFormWithRecommendedPrice() {
    SgPreview {
    }
}
