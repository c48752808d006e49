/*
 * Two private composables each render PartiesErrorContent inside SgPreview: one with a
 * TimeOutError message, one with both ErrorData arguments null.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
private fun PreviewTimeoutError() {
    SgPreview {
        PartiesErrorContent(
            errorData = PartiesLoadingUiState.ErrorData(null, Companion.TimeOutError("Time out error from API")),
        )
    }
}

@Composable
private fun PreviewNoError() {
    SgPreview {
        PartiesErrorContent(
            errorData = PartiesLoadingUiState.ErrorData(null, null),
        )
    }
}
