/*
 * Renders the disclaimer content inside SgPreview on a white Box aligned to the top start, using
 * fixed placeholder title and body text.
 */
@file:JvmName("BulkDisclaimerBottomSheetComposablesKt")

package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galrotro.android.bulkticketsale.presentation.props.BulkPriceDisclaimerBottomSheetProps
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun PreviewDisclaimerBottomSheet() {
    // Props must be the Visible variant, since any other props would make the content draw
    // nothing.
    val props = BulkPriceDisclaimerBottomSheetProps.Visible(
        title = "Title",
        body = "Body",
    )
    SgPreview {
        Box(
            modifier = Modifier.background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            BulkDisclaimerBottomSheetComposables.DisclaimerBottomSheetContent(props = props)
        }
    }
}
