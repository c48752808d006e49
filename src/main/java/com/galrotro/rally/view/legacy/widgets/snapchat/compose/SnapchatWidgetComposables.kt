/*
 * Renders a Snapchat sticker promotion card from SnapchatWidgetView.Props. SnapchatWidgetContent
 * is the public entry point: when props are present, it passes the header, the button text and a
 * click callback into the private SnapchatWidget layout. That layout stacks spacers, a ghost logo,
 * a centered heading and a tappable button in a padded, rounded, brand-colored box. Clicks go back
 * out through the lambda to props.onClick, and the only state held here is the remembered
 * interaction source.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.rally.view.legacy.widgets.snapchat.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetView

object SnapchatWidgetComposables {
    @Composable
    fun SnapchatWidgetContent(
        props: SnapchatWidgetView.Props?,
        modifier: Modifier = Modifier,
    ) {
        // Null props still emit an empty Box that carries the caller's modifier, so layout
        // constraints from the parent still apply. The test tag is attached only when real content
        // is drawn.
        if (props == null) {
            Box(modifier = modifier)
        } else {
            // The click is wrapped in a new lambda, so props.onClick is called on the captured
            // props each time the button is tapped.
            SnapchatWidget(
                stickerHeader = props.stickerHeaderTitle,
                stickerButtonText = props.stickerButtonText,
                modifier = modifier.testTag(TEST_TAG_SNAPCHAT_WIDGET),
                onButtonClick = { props.onClick() },
            )
        }
    }

    @Composable
    private fun SnapchatWidget(
        stickerHeader: String,
        stickerButtonText: String,
        modifier: Modifier = Modifier,
        onButtonClick: () -> Unit,
    ) {
        // Modifier order matters here: padding comes before clip and background, so the margins
        // stay transparent outside the rounded colored card. Moving padding after background would
        // paint the margin area too.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                    vertical = DesignSystemTheme.dimensions.contentVerticalMargin
                )
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.snap_corner_clip_size)))
                .background(color = DesignSystemTheme.colors.palette.socialSnapchat)
        ) {
            // The fixed 49.dp horizontal inset narrows the content column, so the centered heading
            // wraps inside the card instead of running to its edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 49.dp,
                        vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Large spacers open and close the column, which gives equal space above the logo
                // and below the button.
                DesignSystemSpacer(spacing = Spacing.Vertical.Large)

                Image(
                    painter = painterResource(id = R.drawable.ic_snap_ghost_logo),
                    contentDescription = stringResource(R.string.snapchat_ghost_icon),
                    modifier = Modifier.size(dimensionResource(R.dimen.snap_ghost_icon_size))
                )

                DesignSystemSpacer(spacing = Spacing.Vertical.Standard)

                DesignSystemText(
                    text = stickerHeader,
                    style = DesignSystemTypography.Style.Heading4,
                    textAlign = TextAlign.Center
                )

                DesignSystemSpacer(spacing = Spacing.Vertical.Standard)

                // The Surface is clipped to 6.dp corners before clickable is applied, so the
                // ripple drawn by the indication stays inside the rounded button shape. The
                // interaction source is remembered so that press state survives recomposition.
                Surface(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(
                            indication = rememberRipple(
                                color = DesignSystemTheme.colors.rippleHighlight
                            ),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = onButtonClick
                        ),
                    color = DesignSystemTheme.colors.backgroundButtonPrimary
                ) {
                    // This padding sits inside the Surface, so it enlarges the colored, tappable
                    // area around the label rather than adding outer space.
                    DesignSystemText(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        text = stickerButtonText,
                        style = DesignSystemTypography.Style.Text4Strong,
                        color = DesignSystemTypography.Color.PrimaryAlt,
                    )
                }

                // This spacer mirrors the top Large spacer.
                DesignSystemSpacer(
                    spacing = Spacing.Vertical.Large
                )
            }
        }
    }
}
