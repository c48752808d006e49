/*
 * Shows a modal bottom sheet that offers account linking: a header row of three images, a centered
 * heading, centered body text and a full-width text button. The public composable drives the sheet
 * from the shouldShow flag. When the flag becomes true it waits 1.5 seconds, shows the sheet and
 * calls onShown. When the flag becomes false it hides the sheet. Dismissal is reported separately
 * through onDismissed by the sheet state. The sheet body is a private composable that receives the
 * caller's strings and click handler, and two previews render only that body.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.bottomsheet.rememberModalBottomSheetStateWithDismissalTracking
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

import com.galrotro.eventtickets.view.R

import kotlinx.coroutines.delay

@Composable
fun MLBAccountLinkingBottomSheet(
    bannerHeader: String,
    bannerText: String,
    buttonText: String,
    shouldShow: Boolean,
    onButtonClick: () -> Unit,
    onShown: () -> Unit,
    onDismissed: () -> Unit
) {
    // onDismissed is tied to the sheet state rather than to shouldShow, so a user dismissal does
    // not change the flag. While the flag stays true the effect below does not run again, so the
    // sheet only reappears after the caller sets the flag to false and then back to true.
    val state = rememberModalBottomSheetStateWithDismissalTracking {
        onDismissed()
    }

    // Keyed on shouldShow, the effect restarts only when the flag changes, and the restart cancels
    // the previous run. If the flag turns false during the 1500 ms delay, the pending show and
    // onShown never happen and hide() runs instead.
    LaunchedEffect(key1 = shouldShow, block = {
        if (shouldShow) {
            // Wait before showing the sheet
            delay(1500)
            state.show()
            // This runs only after show() returns, so onShown is skipped if the effect is
            // cancelled before or during the show call.
            onShown()
        } else {
            state.hide()
        }
    })

    // The modifier that the layout passes into sheetContent is forwarded to the body, so the
    // layout's modifiers apply to the outer Column.
    DesignSystemModalBottomSheetLayout(
        sheetState = state,
        sheetContent = { modifier ->
            MLBAccountLinkingBottomSheetContent(
                modifier = modifier,
                bannerHeader = bannerHeader,
                bannerText = bannerText,
                buttonText = buttonText,
                onButtonClick = onButtonClick
            )
        }
    )
}

@Composable
private fun MLBAccountLinkingBottomSheetContent(
    modifier: Modifier = Modifier,
    bannerHeader: String,
    bannerText: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // The background is applied before the padding, so the padded margins also get the primary
    // background colour.
    Column(
        modifier = modifier
            .background(DesignSystemTheme.colors.backgroundPrimary)
            .fillMaxWidth()
            .padding(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike the texts and button below, the header row sets its own top padding and bottom
        // spacing.
        HeaderRow()

        DesignSystemText(
            text = bannerHeader,
            modifier = Modifier.fillMaxWidth(),
            style = DesignSystemTypography.Style.Heading2,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingStandard))

        DesignSystemText(
            text = bannerText,
            modifier = Modifier.fillMaxWidth(),
            style = DesignSystemTypography.Style.Text2,
            textAlign = TextAlign.Center
        )

        // This larger gap separates the text from the button, while the smaller standard gap above
        // sits between the two texts.
        Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingLarge))

        DesignSystemTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            onClick = onButtonClick
        )
    }
}

@Composable
private fun HeaderRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = DesignSystemTheme.dimensions.contentVerticalSpacingMedium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks all three images as decorative, so accessibility
        // services skip them and the heading text carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.mlb_logo_56),
            contentDescription = null,
            modifier = Modifier.size(DesignSystemTheme.dimensions.iconButtonSizeLarge)
        )

        // The 4 dp horizontal padding keeps the 24 dp middle icon from touching the two larger
        // images on either side.
        Image(
            painter = painterResource(id = R.drawable.link_icon_24),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(24.dp)
        )

        Image(
            painter = painterResource(id = R.drawable.sg_logo_56),
            contentDescription = null,
            modifier = Modifier.size(DesignSystemTheme.dimensions.iconButtonSizeLarge)
        )
    }
}

/**
 * Renders only the sheet body with literal sample strings, without the sheet state or the delayed
 * show.
 */
@Preview
@Composable
fun PreviewMLBAccountLinkingBottomSheetContent() {
    SgPreview {
        MLBAccountLinkingBottomSheetContent(
            bannerHeader = "Banner Title that is Large",
            bannerText = "Banner text that is longer but smaller",
            buttonText = "Button",
            onButtonClick = {}
        )
    }
}

/**
 * Renders the body with the default string resources, to check the fallback copy.
 */
@Preview
@Composable
fun PreviewMLBAccountLinkingFallbackBottomSheetContent() {
    SgPreview {
        MLBAccountLinkingBottomSheetContent(
            bannerHeader = stringResource(R.string.sgtickets_mlb_account_linking_welcome_banner_header_DEFAULT),
            bannerText = stringResource(R.string.sgtickets_mlb_account_linking_welcome_banner_text_DEFAULT),
            buttonText = stringResource(R.string.sgtickets_mlb_account_linking_welcome_banner_button_DEFAULT),
            onButtonClick = {}
        )
    }
}
