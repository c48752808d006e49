/*
 * Previews GenericListScreen with the example category browse props and no-op item and track
 * callbacks.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

@Preview
@Composable
private fun PreviewGenericListScreen() {
    SgPreview {
        GenericListScreen(props = exampleCategoryBrowseProps, onItemClick = { }, onTrackClick = { })
    }
}
