package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.galrotro.domain.view.extensions.pxToDp

/**
 * A modifier that sets the height to the measured footer button height, converted from px to dp
 */
internal fun BulkTicketSaleEventComposablesFooterClosure1x1x4(
    buttonHeightState: MutableIntState,
): @Composable Modifier.() -> Modifier = {
    val buttonHeight = buttonHeightState.intValue
    val context = LocalContext.current
    height(Dp(buttonHeight.pxToDp(context)))
}
