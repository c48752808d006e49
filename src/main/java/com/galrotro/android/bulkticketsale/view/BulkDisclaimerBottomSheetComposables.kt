/*
 * Renders the body of a bulk price disclaimer bottom sheet from its props. Visible props produce a
 * full-width column aligned to the top start, holding a header with the title and a dark grabber,
 * followed by the body text. Any other props produce no UI at all.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrotro.android.bulkticketsale.presentation.props.BulkPriceDisclaimerBottomSheetProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetHeader
import com.galrotro.android.design.compose.component.bottomsheet.GrabberColor
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText

internal object BulkDisclaimerBottomSheetComposables {

    @Composable
    fun DisclaimerBottomSheetContent(props: BulkPriceDisclaimerBottomSheetProps) {
        // Returning early emits nothing, so the sheet content stays empty. The smart cast from
        // this check is what lets the code below read title and body.
        if (props !is BulkPriceDisclaimerBottomSheetProps.Visible) return
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetHeader(
                title = props.title,
                grabberColor = GrabberColor.DARK,
            )
            // Only the body receives layout-margin padding. The header gets no modifier here, so
            // its spacing comes from BottomSheetHeader itself.
            DesignSystemText(
                modifier = Modifier
                    .paddingLayoutMargins(),
                text = props.body,
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
            )
        }
    }
}
