/*
 * Wraps DesignSystemButton into a button with a text label. The caller's size and style feed both
 * the button frame and the label's typography and color, so the label matches its container. The
 * modifier, configuration, icons and click handler pass straight through, and only the label is
 * built here. The three preview functions hand prepared content to ButtonsPreview.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText

/**
 * onClick is the last parameter, so it can be given as a trailing lambda.
 */
@Composable
fun DesignSystemTextButton(
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    size: DesignSystemButtonSize = DesignSystemButtonSize.Medium,
    style: DesignSystemButtonStyle = DesignSystemButtonStyle.Primary,
    configuration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),
    leadingIcon: DesignSystemButtonIconSpec? = null,
    trailingIcon: DesignSystemButtonIconSpec? = null,
    text: String,
    onClick: () -> Unit,
) {
    DesignSystemButton(
        modifier = modifier,
        size = size,
        style = style,
        configuration = configuration,
        onClick = onClick,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    ) {
        // An empty string adds no text node, so the button shows only its icons, if it has any.
        if (text.isNotEmpty()) {
            // When singleLine is true, maxLines is 1 and long labels end in an ellipsis. When it
            // is false, Int.MAX_VALUE lets the label wrap. IntrinsicSize.Max asks for the label's
            // widest unwrapped width.
            DesignSystemText(
                text = text,
                style = size.toContentTypestyle(),
                color = style.toContentTextColor(),
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.width(IntrinsicSize.Max),
            )
        }
    }
}

@Composable
fun PreviewDesignSystemPrimaryTextButtons() {
    ButtonsPreview(content = `ComposableSingletons$DesignSystemTextButtonKt`.`lambda-1`)
}

@Composable
fun PreviewDesignSystemSecondaryTextButtons() {
    ButtonsPreview(content = `ComposableSingletons$DesignSystemTextButtonKt`.`lambda-2`)
}

@Composable
fun PreviewDesignSystemSuccessTextButtons() {
    ButtonsPreview(content = `ComposableSingletons$DesignSystemTextButtonKt`.`lambda-3`)
}
