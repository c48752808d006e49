package com.galrotro.android.design.compose.component.control.button

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.toThemeColor

/**
 * A [DesignSystemButton] whose only content is an icon: the size and style give the button its
 * container as for a text button, and a [DesignSystemButtonIconSpec.DefaultTint] icon takes the
 * style's content colour. [contentDescription] is what accessibility reads for the button.
 */
@Composable
fun DesignSystemIconButton(
    modifier: Modifier = Modifier,
    size: DesignSystemButtonSize = DesignSystemButtonSize.Medium,
    style: DesignSystemButtonStyle = DesignSystemButtonStyle.Primary,
    configuration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),
    contentDescription: String?,
    icon: DesignSystemButtonIconSpec,
    onClick: () -> Unit,
) {
    DesignSystemButton(
        modifier = modifier,
        size = size,
        style = style,
        configuration = configuration,
        onClick = onClick,
    ) {
        Icon(
            painter = icon.painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = when (icon) {
                is DesignSystemButtonIconSpec.DefaultTint -> style.toContentTextColor().toThemeColor()
                is DesignSystemButtonIconSpec.NoTint -> Color.Unspecified
            }
        )
    }
}

/**
 * A stock platform icon for previews of icon buttons, so they need no drawable of their own.
 */
@Composable
internal fun rememberDefaultAndroidDebugPainter(): Painter = painterResource(android.R.drawable.ic_dialog_info)
