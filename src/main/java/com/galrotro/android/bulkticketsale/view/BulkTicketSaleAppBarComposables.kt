/*
 * Draws the bulk ticket sale screen's top bar as a Material TopAppBar. It has a close button that
 * forwards taps to the caller's onUserNavigatedBack callback, and a trailing row that shows the
 * bulk-sell heading. The caller owns navigation, since the bar only calls back. Props are checked
 * for the loaded-with-events state, but every props state draws the same bar.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.design.compose.preview.SgPreviews

/**
 * Groups the bar under an internal object, so callers reach it as
 * BulkTicketSaleAppBarComposables.BulkTicketSaleAppBar.
 */
internal object BulkTicketSaleAppBarComposables {

    @Composable
    fun BulkTicketSaleAppBar(
        modifier: Modifier = Modifier,
        props: BulkTicketSaleEventScreenProps,
        onUserNavigatedBack: () -> Unit,
    ) {
        // The title slot is left empty and the heading goes into actions, where the weighted
        // Spacer fills the leftover row width and keeps the text next to the close button, while
        // the 16dp Spacer pads the right edge. A transparent background with zero elevation lets
        // the screen show through with no shadow.
        TopAppBar(
            title = {},
            modifier = modifier,
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
            navigationIcon = {
                IconButton(
                    modifier = Modifier.size(48.dp),
                    onClick = onUserNavigatedBack,
                ) {
                    Icon(Icons.Filled.Close, contentDescription = "Back")
                }
            },
            actions = {
                DesignSystemText(
                    text = stringResource(R.string.bulk_sell_tickets),
                    style = DesignSystemTypography.Style.Text1,
                    color = DesignSystemTypography.Color.PrimaryAlt,
                )

                Spacer(modifier = Modifier.weight(1f))

                if (props is BulkTicketSaleEventScreenProps.WithEvents.Loaded) {
                    props.eventsProps.size
                }

                Spacer(modifier = Modifier.width(16.dp))
            },
        )
    }
}

@SgPreviews
@Composable
fun PreviewAppBar() {
    SgPreview {
    }
}
