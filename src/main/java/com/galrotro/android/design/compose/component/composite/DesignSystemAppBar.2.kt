package com.galrotro.android.design.compose.component.composite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.preview.SgPreview

@Preview(
    showBackground = true,
)
@Composable
fun PreviewGoBackDesignSystemAppBar() {
    PreviewBox {
        // Same title as the Close preview so the two differ only in navigation type.
        DesignSystemAppBar(
            navigationType = DesignSystemAppBarNavigationType.GoBack(
                onClick = {}
            ),
            title = {
                Text(text = "Screen Title")
            }
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun PreviewCloseDesignSystemAppBar() {
    PreviewBox {
        DesignSystemAppBar(
            navigationType = DesignSystemAppBarNavigationType.Close(
                onClick = {}
            ),
            title = {
                Text(text = "Screen Title")
            }
        )
    }
}

/**
 * Shared preview wrapper: runs inside SgPreview so DesignSystemTheme values resolve, and paints
 * the theme's primary background behind the bar so its colors read as they would on screen.
 */
@Composable
private fun PreviewBox(
    content: @Composable () -> Unit
) = SgPreview {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignSystemTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
