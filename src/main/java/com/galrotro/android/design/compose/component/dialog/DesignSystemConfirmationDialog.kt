/*
 * Shows a confirmation dialog with a title, a message, a divider and a row holding a cancel action
 * and a confirm action. The public entry point reports that it was shown once and opens a platform
 * Dialog window, and the internal content function draws the rounded panel inside it. The panel
 * stacks the title and message, the divider and the button row, and each button's text, enabled
 * flag and callback come from a DesignSystemConfirmationDialogButton. Two previews render the
 * dialog with a Primary and a Critical confirm style using shared sample values.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.compose.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Design System Dialog
 *
 * @param titleText The text of the title in the Content area
 * @param contentText The text of the message in the Content area
 * @param cancelButton Specify the Text, Enabled/Disabled, and Callback of the Cancel Buttons
 * @param confirmButton Specify the Text, Enabled/Disabled, and Callback of the Confirm Button
 */
@Composable
public fun DesignSystemConfirmationDialog(
    modifier: Modifier = Modifier,
    titleText: String,
    contentText: String,
    cancelButton: DesignSystemConfirmationDialogButton.Cancel,
    confirmButton: DesignSystemConfirmationDialogButton.Confirm,
    onShown: () -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    // The key is the constant true, so the effect starts once when the dialog enters composition
    // and is not restarted by later recompositions; removing the dialog from composition and
    // adding it back calls onShown again.
    LaunchedEffect(true) { onShown() }

    // Because dismissOnClickOutside is false, tapping the scrim does nothing, while the back key
    // still reaches onDismissRequest under the default DialogProperties; the caller must stop
    // composing this function to actually close the dialog.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = false,
        ),
    ) {
        DesignSystemConfirmationDialogContent(
            modifier = modifier,
            titleText = titleText,
            contentText = contentText,
            cancelButton = cancelButton,
            confirmButton = confirmButton,
        )
    }
}

/**
 * Draws only the panel, with no Dialog window, so it can be composed inside any other layout; the
 * caller's modifier comes before the background and padding, so any size it sets includes the
 * padding.
 */
@Composable
internal fun DesignSystemConfirmationDialogContent(
    modifier: Modifier,
    titleText: String,
    contentText: String,
    cancelButton: DesignSystemConfirmationDialogButton.Cancel,
    confirmButton: DesignSystemConfirmationDialogButton.Confirm,
) {
    Column(
        modifier = modifier
            .background(
                color = DesignSystemTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape((16).dp),
            )
            .padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order is fixed: text on top, then the divider with large vertical spacing around it,
        // then the buttons.
        TitleAndContent(titleText, contentText)
        DesignSystemDivider(
            modifier = Modifier.padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge),
        )
        ButtonsRow(cancelButton, confirmButton)
    }
}

@Composable
private fun TitleAndContent(
    titleText: String,
    contentText: String,
) {
    // Children are centred, so the title stays left only because it fills the width with start
    // alignment, while a message narrower than the panel is centred.
    Column(
        verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DesignSystemText(
            modifier = Modifier.fillMaxWidth(),
            text = titleText,
            style = DesignSystemTypography.Style.Heading4,
            textAlign = TextAlign.Start,
        )
        DesignSystemText(
            text = contentText,
            style = DesignSystemTypography.Style.Text1,
            color = DesignSystemTypography.Color.Secondary,
        )
    }
}

@Composable
private fun ButtonsRow(cancelButton: DesignSystemConfirmationDialogButton.Cancel, confirmButton: DesignSystemConfirmationDialogButton.Confirm) {
    // IntrinsicSize.Min sets the row height from its tallest child, usually the confirm button, so
    // the cancel box's fillMaxHeight spans that height instead of the full available height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // SpaceBetween pushes cancel to the left edge and confirm to the right, and the spacer
        // keeps a minimum gap when both are wide.
        CancelButton(cancelButton)
        Spacer(Modifier.width(DesignSystemTheme.dimensions.listItemHorizontalContentSpacing))
        ConfirmButton(confirmButton)
    }
}

@Composable
private fun CancelButton(cancelButton: DesignSystemConfirmationDialogButton.Cancel) {
    val indication = rememberRipple(bounded = false)
    val source = remember { MutableInteractionSource() }

    // When isEnabled is false, clickable ignores taps, so onClick never runs.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(
                enabled = cancelButton.isEnabled,
                onClick = cancelButton.onClick,
            )
            .indication(source, indication),
    ) {
        DesignSystemText(
            modifier = Modifier.align(Alignment.Center),
            text = cancelButton.text,
            style = DesignSystemTypography.Style.Text3Strong,
            color = if (cancelButton.isEnabled) DesignSystemTypography.Color.Primary else DesignSystemTypography.Color.Disabled,
        )
    }
}

@Composable
private fun ConfirmButton(confirmButton: DesignSystemConfirmationDialogButton.Confirm) {
    // defaultMinSize makes the button at least 130dp wide, but a longer label can still make it
    // wider.
    DesignSystemTextButton(
        modifier = Modifier.defaultMinSize(minWidth = 130.dp),
        style = confirmButton.style,
        configuration = DesignSystemControlConfiguration.rememberControlConfiguration(enabled = confirmButton.isEnabled),
        text = confirmButton.text,
        onClick = confirmButton.onClick,
    )
}

/**
 * Shows the dialog with the Primary confirm style; onDismissRequest is empty, so the preview never
 * closes.
 */
@Preview
@Composable
fun PreviewDesignSystemConfirmationDialogPrimary() = SgPreview(
) {
    DesignSystemConfirmationDialog(
        titleText = mockTitleText,
        contentText = mockContentText,
        cancelButton = mockCancelButton,
        confirmButton = mockConfirmButtonPrimary,
        onDismissRequest = {},
    )
}

/**
 * Same as the Primary preview, except that the confirm button uses the Critical style.
 */
@Preview
@Composable
fun PreviewDesignSystemConfirmationDialogCritical() = SgPreview(
) {
    DesignSystemConfirmationDialog(
        titleText = mockTitleText,
        contentText = mockContentText,
        cancelButton = mockCancelButton,
        confirmButton = mockConfirmButtonCritical,
        onDismissRequest = {},
    )
}

/**
 * These sample strings and buttons are shared by both previews; the message text names the
 * typography styles the panel actually uses.
 */
const val mockTitleText = "Dialog Title"
const val mockContentText = "This is the Design System Dialog. The Title uses 'Heading 4' style, while the Content uses 'Text 1' style."

/**
 * Both previews use this same enabled cancel button with a no-op callback.
 */
val mockCancelButton = DesignSystemConfirmationDialogButton.Cancel(
    text = "Clear/Cancel",
    onClick = {},
    isEnabled = true,
)

/**
 * The two confirm samples differ only in their text and style, so the previews compare Primary
 * with Critical.
 */
val mockConfirmButtonPrimary = DesignSystemConfirmationDialogButton.Confirm(
    text = "Primary CTA",
    onClick = {},
    isEnabled = true,
    style = DesignSystemButtonStyle.Primary,
)

val mockConfirmButtonCritical = DesignSystemConfirmationDialogButton.Confirm(
    text = "Critical CTA",
    onClick = {},
    isEnabled = true,
    style = DesignSystemButtonStyle.Critical,
)
