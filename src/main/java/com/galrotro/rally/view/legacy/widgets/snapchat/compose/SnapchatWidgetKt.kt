/*
 * Holds the test tag that SnapchatWidgetContent attaches to the drawn card, and a preview entry
 * point for tooling.
 */
@file:JvmName("SnapchatWidgetKt")

package com.galrotro.rally.view.legacy.widgets.snapchat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview

const val TEST_TAG_SNAPCHAT_WIDGET = "snapchat_widget"

@Preview
@Composable
fun PreviewSpotifyWidget() {
    SgPreview {
    }
}
