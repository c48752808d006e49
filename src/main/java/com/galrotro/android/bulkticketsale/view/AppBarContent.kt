/*
 * Builds the app bar's navigation slot as a composable lambda, which the caller composes later: a
 * 48 dp icon button with a left-arrow icon that calls onUserNavigatedBack when tapped.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme

internal fun BulkTicketSaleSummaryComposablesAppBarClosure(
    onUserNavigatedBack: () -> Unit,
): @Composable () -> Unit = {
    IconButton(
        modifier = Modifier.size(48.dp),
        onClick = onUserNavigatedBack,
    ) {
        // The button shows no text, so the icon carries the localized back label as its content
        // description for accessibility services.
        Icon(
            painter = painterResource(com.galrotro.android.ui.R.drawable.sg_ic_arrow_left),
            contentDescription = stringResource(com.galrotro.android.ui.R.string.back),
            tint = DesignSystemTheme.colors.borderPrimary
        )
    }
}
