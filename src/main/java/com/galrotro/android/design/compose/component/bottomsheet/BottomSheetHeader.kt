/*
 * Draws the top of a bottom sheet: a small grabber bar, a centred Heading4 title and a thin
 * divider, stacked in one column. The grabber's colour comes from a light or dark choice that maps
 * to theme palette colours. Two previews render the header once for each choice.
 */
package com.galrotro.android.design.compose.component.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
public fun BottomSheetHeader(
    title: String,
    grabberColor: GrabberColor = GrabberColor.LIGHT,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BottomSheetGrabber(grabberColor)

        DesignSystemText(
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 24.dp),
            title,
            style = DesignSystemTypography.Style.Heading4
        )

        // A 0.5dp divider in the theme's divider colour marks where the sheet's content begins
        // below the title.
        Divider(
            color = DesignSystemTheme.colors.divider,
            thickness = 0.5.dp
        )
    }
}

@Composable
public fun BottomSheetGrabber(grabberColor: GrabberColor) {
    // The when has no else branch, so it must cover every GrabberColor; a new value will not
    // compile until a colour is mapped here.
    val color = when (grabberColor) {
        GrabberColor.LIGHT -> DesignSystemTheme.colors.palette.whiteAlpha80
        GrabberColor.DARK -> DesignSystemTheme.colors.palette.blackAlpha16
    }
    // RoundedCornerShape(100) means 100 percent corners, clamped to half of the 4dp height, which
    // gives a pill with 2dp-radius ends.
    Box(
        modifier = Modifier
            .padding(top = 4.dp)
            .size(width = 56.dp, height = 4.dp)
            .clip(RoundedCornerShape(100))
            .background(color)
    )
}

@Preview
@Composable
private fun PreviewBottomSheetHeaderPreviewLight() {
    SgPreview {
        BottomSheetHeader("Test", grabberColor = GrabberColor.LIGHT)
    }
}

@Preview
@Composable
private fun PreviewBottomSheetHeaderPreviewDark() {
    SgPreview {
        BottomSheetHeader("Test", grabberColor = GrabberColor.DARK)
    }
}
