/*
 * Draws a design-system alert dialog: the public entry point opens a Compose Dialog window and
 * places the private content composable inside it. The content is a rounded card with a title,
 * body text and up to two full-width buttons, and each button appears only when its config is
 * Visible. The previews call the content composable directly, so they show the card without a
 * dialog window.
 */
package com.galrotro.android.design.compose.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButton
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgDialogPreview
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * The modifier is applied to the card inside the window, not to the Dialog itself; nothing here
 * links a button press to onDismissRequest, so closing on a click depends on what each button
 * config does.
 */
@Composable
fun DesignSystemAlertDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    titleText: String,
    contentText: String,
    primaryButtonConfig: DesignSystemAlertDialogButtonConfig,
    secondaryButtonConfig: DesignSystemAlertDialogButtonConfig,
) {
    // With default DialogProperties, the window calls onDismissRequest on a back press or a tap
    // outside the card.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        DesignSystemAlertDialogContent(
            modifier = modifier,
            titleText = titleText,
            contentText = contentText,
            primaryButtonConfig = primaryButtonConfig,
            secondaryButtonConfig = secondaryButtonConfig,
        )
    }
}

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is marked as an
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DesignSystemAlertDialogContent(
    modifier: Modifier = Modifier,
    titleText: String,
    contentText: String,
    primaryButtonConfig: DesignSystemAlertDialogButtonConfig,
    secondaryButtonConfig: DesignSystemAlertDialogButtonConfig,
) {
    // Background comes before padding, so the 32dp padding lies inside the rounded, colored shape;
    // in the reverse order a transparent 32dp margin would surround the card.
    Column(
        modifier = modifier
            .background(
                color = DesignSystemTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(32.dp)
    ) {
        // Keeps title and body 8dp apart as one group, separate from the button spacing below.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DesignSystemText(
                text = titleText,
                style = DesignSystemTypography.Style.Heading3
            )
            DesignSystemText(
                text = contentText,
                style = DesignSystemTypography.Style.Text1
            )
        }
        // This 32dp gap is always added, even when both configs are Hidden, which leaves empty
        // space under the text.
        Spacer(Modifier.height(32.dp))
        // spacedBy only adds space between children, so the 16dp gap appears only when both
        // buttons are shown; a single button gets none.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Inside this provider, Material components do not grow to the minimum touch-target
            // size, so each button keeps its own height and the 16dp spacing is exact.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // The is-check smart-casts the config to Visible, so its values can be passed to
                // the closure classes below.
                if (primaryButtonConfig is DesignSystemAlertDialogButtonConfig.Visible) {
                    DesignSystemButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = remember(primaryButtonConfig) {
                            // remember is keyed on the config, so the handler object is reused
                            // across recompositions while the config stays equal and is built
                            // again when a different config arrives; the content lambda builds its
                            // object on every composition and invokes it at once.
                            DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x1x1(primaryButtonConfig)
                        },
                        content = { DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x2(primaryButtonConfig)() }
                    )
                }
                if (secondaryButtonConfig is DesignSystemAlertDialogButtonConfig.Visible) {
                    DesignSystemButton(
                        modifier = Modifier.fillMaxWidth(),
                        style = DesignSystemButtonStyle.Secondary,
                        onClick = remember(secondaryButtonConfig) {
                            // Uses the same keyed remember as the primary button, applied to the
                            // secondary config and drawn in the Secondary button style.
                            DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x3x1(secondaryButtonConfig)
                        },
                        content = { DesignSystemAlertDialogDesignSystemAlertDialogContentClosure1x2x1x4(secondaryButtonConfig)() }
                    )
                }
            }
        }
    }
}

/**
 * Shows both buttons inside SgDialogPreview and calls the content directly, so no Dialog window is
 * created in the preview.
 */
@Preview
@Composable
private fun PreviewDesignSystemAlertDialog() {
    SgDialogPreview {
        DesignSystemAlertDialogContent(
            titleText = "One primary and one secondary button",
            contentText = "Lorem ipsum dolor sit amet consectetur. Dui urna molestie nibh elit rhoncus nulla quam. In nunc orci consequat tortor sollicitudin diam morbi. Tellus diam duis lorem mauris ac lectus sit sit.",
            primaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                text = "Primary",
                onClick = {},
            ),
            secondaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                text = "Secondary",
                onClick = {},
            ),
        )
    }
}

/**
 * The secondary config is Hidden, so only the primary button renders and no 16dp gap follows it.
 */
@Preview
@Composable
fun PreviewDesignSystemAlertDialogMustConfirm() {
    SgPreview {
        DesignSystemAlertDialogContent(
            titleText = "Only one primary button",
            contentText = "Lorem ipsum dolor sit amet consectetur. Dui urna molestie nibh elit rhoncus nulla quam. In nunc orci consequat tortor sollicitudin diam morbi. Tellus diam duis lorem mauris ac lectus sit sit.",
            primaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                text = "Primary",
                onClick = {},
            ),
            secondaryButtonConfig = DesignSystemAlertDialogButtonConfig.Hidden,
        )
    }
}

@Preview
@Composable
fun PreviewDesignSystemAlertDialogContent() {
    SgPreview {
        DesignSystemAlertDialogContent(
            titleText = "Title",
            contentText = "Lorem ipsum dolor sit amet consectetur. Dui urna molestie nibh elit rhoncus nulla quam. In nunc orci consequat tortor sollicitudin diam morbi. Tellus diam duis lorem mauris ac lectus sit sit.",
            primaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                text = "Primary",
                onClick = {},
            ),
            secondaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                text = "Secondary",
                onClick = {},
            ),
        )
    }
}

/**
 * A long secondary label with shorter body text shows how button text fits within the full card
 * width.
 */
@Preview
@Composable
fun PreviewLongButtonDesignSystemAlertDialogContent() {
    SgPreview {
        DesignSystemAlertDialogContent(
            titleText = "Title",
            contentText = "Lorem ipsum dolor sit amet consectetur. Dui urna molestie nibh elit rhoncus nulla quam.",
            primaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                text = "Primary",
                onClick = {},
            ),
            secondaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                text = "Lorem ipsum dolor sit amet consectetur",
                onClick = {},
            ),
        )
    }
}
