package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Navigation icon of the summary app bar: a back arrow that navigates back.
 */
internal class BulkTicketSaleSummaryComposablesAppBarClosure(
    private val onUserNavigatedBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = onUserNavigatedBack) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
