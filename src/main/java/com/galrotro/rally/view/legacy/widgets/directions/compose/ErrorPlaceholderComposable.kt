package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Drawn over the map area when the static map image fails to load.
 */
@Composable
fun ErrorPlaceholderComposable(modifier: Modifier) {
    Icon(
        imageVector = Icons.Filled.Warning,
        contentDescription = null,
        modifier = modifier.size(48.dp),
    )
}
