package com.galrotro.android.design.compose.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable in the light and the dark theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class SgPreviews {
    /**
     * Previews a composable in the light and the dark theme.
     */
    @Preview(name = "Light", showBackground = true)
    @Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
    annotation class LightDark
}

/**
 * Previews a composable in the light and the dark theme, at the default and the largest font scale.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Large font", showBackground = true, fontScale = 2f)
annotation class SgThemePreviews

/**
 * Previews a composable inside a phone-sized container.
 */
@Preview(name = "Container", showBackground = true, widthDp = 360, heightDp = 640)
annotation class SgPreviewContainer

/**
 * Previews a composable on the default background.
 */
@Preview(showBackground = true)
annotation class SgPreview

/**
 * Previews a composable in the day (light) and the night (dark) theme.
 */
@Preview(name = "Day", showBackground = true)
@Preview(name = "Night", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class SgDayNightPreview
