/*
 * Draws an alert banner. It is a row with an optional icon followed by a column holding a title
 * and an optional body, all drawn on a clipped, padded background. The caller's style value picks
 * the background, title color and icon tint through the three extension mappers below. Each of
 * these mappers has one branch per style, so a new style needs a branch in all three. The previews
 * render every style in four layouts: title only, with body, with icon, and with both.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonIconSpec
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.compose.theme.R

@Composable
public fun DesignSystemAlert(
    modifier: Modifier = Modifier,
    title: String,
    style: DesignSystemAlertStyle,
    body: String? = null,
    icon: DesignSystemButtonIconSpec? = null,
) {
    // The caller's modifier comes first, then clip, background and padding in that order. Clipping
    // before the background keeps the fill inside the alert shape, and padding after it leaves the
    // padded area filled too.
    Row(
        modifier = modifier.then(
            other = Modifier
                .clip(shape = DesignSystemTheme.shapes.alert)
                .background(color = style.toBackgroundColor())
                .padding(all = DesignSystemTheme.dimensions.alertContentPadding)
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {

        // -- icon

        if (icon != null) {
            // The content description is null, so accessibility services do not announce the icon.
            // The end padding reuses the content padding as the gap between the icon and the text.
            Icon(
                painter = icon.painter,
                contentDescription = null,
                modifier = Modifier.padding(
                    end = DesignSystemTheme.dimensions.alertContentPadding
                ),
                tint = when (icon) {
                    is DesignSystemButtonIconSpec.DefaultTint -> {
                        // A DefaultTint icon takes the tint that matches the alert style, for
                        // example the iconCritical color for Error.
                        style.toIconTintColor()
                    }
                    is DesignSystemButtonIconSpec.NoTint -> {
                        // Color.Unspecified makes Icon skip the tint, so the painter keeps its own
                        // colors. The when has no else branch, so it compiles only while these two
                        // cases cover every subtype.
                        Color.Unspecified
                    }
                }
            )
        }

        // -- text

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The title always renders and is the only text whose color follows the style.
            DesignSystemText(
                text = title,
                style = DesignSystemTypography.Style.Text2Strong,
                color = style.toTitleTextColor(),
            )

            // When body is null, both the second text and its grouped top spacing are left out.
            if (body != null) {
                // The body color stays Secondary whatever the style is.
                DesignSystemText(
                    text = body,
                    modifier = Modifier.padding(
                        // this text content is grouped (tighter), all other line items are standard distance
                        top = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped
                    ),
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Secondary
                )
            }
        }
    }
}

/**
 * This returns a typography color token rather than a Color and reads no theme values, so unlike
 * the two mappers below it is not composable.
 */
fun DesignSystemAlertStyle.toTitleTextColor(): DesignSystemTypography.Color = when (this) {
    DesignSystemAlertStyle.Default -> DesignSystemTypography.Color.Primary
    DesignSystemAlertStyle.Error -> DesignSystemTypography.Color.Critical
    DesignSystemAlertStyle.Success -> DesignSystemTypography.Color.Success
    DesignSystemAlertStyle.Warning -> DesignSystemTypography.Color.Warning
}

/**
 * This reads theme colors from the composition, which is why it must be called from composable
 * code.
 */
@Composable
fun DesignSystemAlertStyle.toBackgroundColor(): Color = when (this) {
    DesignSystemAlertStyle.Default -> DesignSystemTheme.colors.backgroundTertiary
    DesignSystemAlertStyle.Error -> DesignSystemTheme.colors.backgroundCritical
    DesignSystemAlertStyle.Success -> DesignSystemTheme.colors.backgroundSuccess
    DesignSystemAlertStyle.Warning -> DesignSystemTheme.colors.backgroundWarning
}

/**
 * This is used only for icons given as DefaultTint.
 */
@Composable
fun DesignSystemAlertStyle.toIconTintColor(): Color = when (this) {
    DesignSystemAlertStyle.Default -> DesignSystemTheme.colors.iconPrimary
    DesignSystemAlertStyle.Error -> DesignSystemTheme.colors.iconCritical
    DesignSystemAlertStyle.Success -> DesignSystemTheme.colors.iconSuccess
    DesignSystemAlertStyle.Warning -> DesignSystemTheme.colors.iconWarning
}

// MARK: - Previews

@Preview
@Composable
fun PreviewDesignSystemAlertDefault() {
    // Each preview runs inside SgPreview, which wraps the shared sample layout for one style.
    SgPreview {
        PreviewDesignSystemAlert(style = DesignSystemAlertStyle.Default)
    }
}

@Preview
@Composable
fun PreviewDesignSystemAlertError() {
    SgPreview {
        PreviewDesignSystemAlert(style = DesignSystemAlertStyle.Error)
    }
}

@Preview
@Composable
fun PreviewDesignSystemAlertSuccess() {
    SgPreview {
        PreviewDesignSystemAlert(style = DesignSystemAlertStyle.Success)
    }
}

@Preview
@Composable
fun PreviewDesignSystemAlertWarning() {
    SgPreview {
        PreviewDesignSystemAlert(style = DesignSystemAlertStyle.Warning)
    }
}

/**
 * The four alerts are stacked with standard vertical spacing, and each uses the style's name as
 * its title, for example "Warning".
 */
@Composable
fun PreviewDesignSystemAlert(style: DesignSystemAlertStyle) {
    Column(
        modifier = Modifier.paddingLayoutMargins(),
        verticalArrangement = Arrangement.spacedBy(
            space = DesignSystemTheme.dimensions.contentVerticalSpacingStandard
        ),
        horizontalAlignment = Alignment.Start
    ) {
        DesignSystemAlert(
            title = style.name,
            style = style,
            modifier = Modifier.fillMaxWidth()
        )

        DesignSystemAlert(
            title = style.name,
            style = style,
            body = "Optional alert subtext, can wrap onto multiple lines if needs must.",
            modifier = Modifier.fillMaxWidth()
        )

        DesignSystemAlert(
            title = style.name,
            style = style,
            icon = DesignSystemButtonIconSpec.DefaultTint(painterResource(id = R.drawable.sg_info_icon)),
            modifier = Modifier.fillMaxWidth()
        )

        DesignSystemAlert(
            title = style.name,
            style = style,
            body = "Optional alert subtext, can wrap onto multiple lines if needs must.",
            icon = DesignSystemButtonIconSpec.DefaultTint(painterResource(id = R.drawable.sg_info_icon)),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
