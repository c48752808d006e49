/*
 * Shows a modal bottom sheet telling the user that their event tickets are available offline, with
 * a title, a body text and a button back to the tickets. The caller controls visibility through
 * the shouldShow flag and gets an onDismiss callback. The callback fires both when the sheet's
 * state reports a dismissal and when the button is pressed. The content composable holds no sheet
 * state, so it can be drawn on its own outside the sheet.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetGrabber
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.bottomsheet.GrabberColor
import com.galrotro.android.design.compose.component.bottomsheet.rememberModalBottomSheetStateWithDismissalTracking
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.R

object EventTicketsAvailableOfflineComposables {

    @Composable
    fun EventTicketsAvailableOfflineBottomSheet(shouldShow: Boolean, onDismiss: () -> Unit) {
        val state = rememberModalBottomSheetStateWithDismissalTracking(onDismiss = { onDismiss() })
        // Keyed on shouldShow, so the effect restarts on every flag change, cancelling any show or
        // hide still running, and it also runs once on first composition. For example, a false
        // flag at start calls hide, and a later true calls show.
        LaunchedEffect(shouldShow) {
            if (shouldShow) {
                state.show()
            } else {
                state.hide()
            }
        }

        // The layout hands its own modifier to sheetContent, and passing it through unchanged lets
        // the sheet's sizing apply to the Column.
        DesignSystemModalBottomSheetLayout(
            sheetState = state,
            sheetContent = { modifier ->
                EventTicketsAvailableOfflineBottomSheetContent(
                    modifier = modifier,
                    onDismiss = onDismiss
                )
            }
        )
    }

    @Composable
    fun EventTicketsAvailableOfflineBottomSheetContent(
        modifier: Modifier = Modifier,
        onDismiss: () -> Unit
    ) {
        Column(
            modifier = modifier
                .background(color = GalroTroTheme.colors.backgroundPrimary)
                .padding(horizontal = GalroTroTheme.dimensions.contentHorizontalMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Placed first so the grabber sits at the top, centred by the Column's horizontal
            // alignment.
            BottomSheetGrabber(grabberColor = GrabberColor.DARK)

            DesignSystemText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GalroTroTheme.dimensions.contentVerticalSpacingMedium),
                text = stringResource(id = R.string.sg_available_offline_blurb_title),
                style = DesignSystemTypography.Style.Heading3
            )

            DesignSystemText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GalroTroTheme.dimensions.listItemVerticalContentMargin),
                text = stringResource(id = R.string.sg_available_offline_blurb_body),
                style = DesignSystemTypography.Style.Text2
            )

            // Pressing only calls onDismiss and never hides the sheet itself. The sheet closes
            // once the caller sets shouldShow to false, which triggers hide in the effect above.
            DesignSystemTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = GalroTroTheme.dimensions.contentVerticalSpacingMedium
                    ),
                text = stringResource(id = R.string.sg_back_to_tickets),
                onClick = onDismiss
            )
        }
    }
}
