/*
 * Renders one tappable list row with a bold title, a secondary body line and a trailing chevron,
 * styled through the design system. The enabled flag becomes a remembered control configuration,
 * and that configuration both gates the click and picks the chevron tint. A flat, square,
 * transparent Surface inside the control gets the clickable modifier, which draws whatever
 * indication LocalIndication holds at that point. Title, title color and body are bundled into one
 * Triple, so a change to any of them crossfades the whole row content at once.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.parties.view.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.parties.view.R

/**
 * The default contentPadding uses the theme's content margins and is applied to the row inside the
 * crossfade, on top of the vertical margins the Surface adds, so a caller overriding it changes
 * only the inner spacing.
 */
@Composable
public fun PartiesListItem(
    titleText: String,
    titleColor: DesignSystemTypography.Color,
    bodyText: String,
    isEnabled: Boolean,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
        vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
    ),
    onClick: () -> Unit,
) {
    // Both the clickable and the icon tint read the enabled state back from this configuration
    // instead of from isEnabled, so they always agree with each other.
    val configuration: DesignSystemControlConfiguration =
        DesignSystemControlConfiguration.rememberControlConfiguration(isEnabled)

    DesignSystemControl(
        configuration = configuration,
        indication = rememberRipple(),
    ) {
        // Remembering keeps the same interaction source across recompositions, so an ongoing press
        // or ripple is not dropped when the text changes.
        val indicationInteractionSource = remember { MutableInteractionSource() }
        // A zero-percent corner radius makes this a plain rectangle, so the ripple fills the row
        // edge to edge.
        val shape = RoundedCornerShape(0)

        // Transparent content color and zero elevation keep the Surface from adding its own tint
        // or shadow; the text sets its colors explicitly.
        Surface(
            modifier = Modifier
                .clickable(
                    interactionSource = indicationInteractionSource,
                    indication = LocalIndication.current,
                    enabled = configuration.isEnabled,
                    onClick = {
                        onClick()
                    },
                )
                .paddingVerticalMargins(),
            shape = shape,
            contentColor = Color.Transparent,
            elevation = 0.dp,
        ) {
            // Animates between text changes of the item
            Crossfade(
                targetState = Triple(titleText, titleColor, bodyText),
                label = "partiesListItemTextChangeTransition",
            ) { (currentTitleText, currentTitleColor, currentBodyText) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the text column all the width the chevron leaves, so long
                    // text wraps instead of pushing the icon out of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Only the title color comes from the caller; the body below always uses
                        // the tertiary text color.
                        DesignSystemText(
                            text = currentTitleText,
                            style = DesignSystemTypography.Style.Text1Strong,
                            color = currentTitleColor,
                        )

                        DesignSystemText(
                            text = currentBodyText,
                            style = DesignSystemTypography.Style.Text3,
                            color = DesignSystemTypography.Color.Tertiary,
                        )
                    }

                    // Only the chevron reflects the enabled state: a disabled item keeps its text
                    // colors but tints the icon with iconDisabled.
                    val iconColor = when (configuration.isEnabled) {
                        true -> DesignSystemTheme.colors.iconTertiary
                        false -> DesignSystemTheme.colors.iconDisabled
                    }
                    // The tint recolors the whole drawable with iconColor, whatever colors the
                    // resource itself defines.
                    Image(
                        painter = painterResource(id = R.drawable.parties_chevron_right),
                        contentDescription = null, // decorative icon
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(iconColor),
                    )
                }
            }
        }
    }
}
