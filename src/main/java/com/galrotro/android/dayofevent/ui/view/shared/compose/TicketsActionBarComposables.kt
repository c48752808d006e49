/*
 * Draws a card-shaped bar of ticket actions (send, sell, manage party, view party), each shown as
 * an icon plus label that runs that action's onClick when tapped. TicketsActionBar checks how many
 * actions there are, picks the card colour from the background setting, and passes the props to
 * TicketsActionBarComposablesTicketsActionBarClosure2 for the content. PartiesActionBar puts an
 * optional claimed/available line above that bar. TicketsActionBarView lays several actions side
 * by side with dividers, while TicketsSingleActionBarView makes one whole row clickable and adds a
 * trailing chevron; both use IconAndText to map each Action subtype to its drawable and string.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.party.PartyResponse
import kotlinx.collections.immutable.ImmutableList

object TicketsActionBarComposables {

    @Composable
    fun TicketsActionBar(
        props: TicketsActionBarProps,
    ) {
        // With an empty list the composable returns before the Surface, so no empty card is drawn.
        if (props.actions.isEmpty()) return

        // Only one or two actions are supported
        if (props.actions.size > 2) {
            // With three or more actions it returns silently, with no UI and no error, so callers
            // must trim their list to two.
            return
        }

        Surface(
            modifier = Modifier.paddingLayoutMargins(),
            shape = DesignSystemTheme.shapes.card,
            color = when (props.backgroundColor) {
                TicketsActionBarBackground.LIGHT -> DesignSystemTheme.colors.backgroundButtonSecondary
                TicketsActionBarBackground.DARK -> DesignSystemTheme.colors.palette.whiteAlpha12
            },
            elevation = DesignSystemTheme.dimensions.surfaceElevationSmall,
        ) {
            // The Surface's content is built from the same props and invoked at once inside the
            // Surface's content lambda.
            TicketsActionBarComposablesTicketsActionBarClosure2(props = props).invoke()
        }
    }

    @Composable
    fun TicketsActionBarView(
        actions: ImmutableList<Action>,
        textColor: DesignSystemTypography.Color,
        iconTint: Color,
        modifier: Modifier = Modifier,
    ) {
        // Height IntrinsicSize.Min makes the row as tall as its tallest item's minimum intrinsic
        // height, which lets the fillMaxHeight dividers stretch to match without a fixed height.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            actions.forEachIndexed { index, action ->
                if (index > 0) {
                    // The 1dp divider is inset top and bottom by the content margin and drawn at
                    // 20% alpha of the divider colour.
                    Divider(
                        Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .padding(vertical = DesignSystemTheme.dimensions.contentVerticalMargin),
                        color = DesignSystemTheme.colors.divider.copy(alpha = 0.2f)
                    )
                }

                // weight(1f) gives each action an equal share, so with two actions each takes half
                // of the width left after the 1dp divider.
                IconAndText(
                    action = action,
                    textColor = textColor,
                    imageTint = iconTint,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = rememberRipple(bounded = true)
                        ) {
                            // Each item runs its own action's click handler.
                            action.onClick()
                        }
                )
            }
        }
    }

    @Composable
    fun TicketsSingleActionBarView(
        action: Action,
        textColor: DesignSystemTypography.Color,
        iconTint: Color,
        modifier: Modifier = Modifier,
    ) {
        // Because clickable comes before the padding modifiers, the ripple and tap target cover
        // the full width, horizontal margins included.
        Row(
            modifier = modifier
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = rememberRipple(bounded = true)
                ) {
                    action.onClick()
                }
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .paddingHorizontalMargins(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

            ) {

            // Under SpaceBetween the icon and text sit at the start while the chevron is pushed to
            // the end.
            IconAndText(
                action = action,
                textColor = textColor,
                imageTint = iconTint,
            )

            // The chevron is decorative, so its null contentDescription keeps accessibility
            // services from announcing it.
            Icon(
                painter = painterResource(id = com.galrotro.parties.view.R.drawable.parties_chevron_right),
                contentDescription = null,
                tint = DesignSystemTheme.colors.palette.blackAlpha32,
            )
        }
    }

    @Composable
    fun PartiesActionBar(
        claims: PartyResponse.IntegratedClaims?,
        props: TicketsActionBarProps,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The spacer belongs with the claims line, so when claims is null the bar sits
            // directly at the top of the column.
            if (claims != null) {
                DesignSystemSpacer(spacing = Spacing.Vertical.Standard)

                // The string resource is formatted with claimed and then available, and the result
                // is parsed as markdown into styled text.
                DesignSystemText(
                    text = buildDesignSystemAnnotatedTextFromMarkdown(
                        markdown = stringResource(
                            id = com.galrotro.parties.view.R.string.sg_parties_integrated_claims,
                            claims.claimed,
                            claims.available
                        ),
                        typestyle = DesignSystemTypography.Style.Text4,
                    ),
                    color = DesignSystemTypography.Color.Secondary
                )
            }

            // TicketsActionBar applies its own count checks, so with zero or more than two actions
            // this column may show only the claims line.
            TicketsActionBar(props = props)
        }
    }

    @Composable
    private fun IconAndText(
        action: Action,
        textColor: DesignSystemTypography.Color,
        imageTint: Color,
        modifier: Modifier = Modifier,
    ) {
        // This when is used as an expression without else, so every Action subtype needs a branch;
        // ManageParty and ViewParty share a drawable but differ in label.
        val (actionIcon, actionText) = when (action) {
            is Action.Send -> R.drawable.sg_ic_send to stringResource(
                com.galrotro.android.ui.R.string.sg_send
            )

            is Action.Sell -> R.drawable.sg_ic_sell to stringResource(
                R.string.sg_ticket_sell
            )

            is Action.ManageParty -> R.drawable.sg_ic_view_party to stringResource(
                R.string.sg_parties_manage_party
            )

            is Action.ViewParty -> R.drawable.sg_ic_view_party to stringResource(
                R.string.sg_parties_view_party
            )
        }

        Row(
            modifier = modifier
                .padding(vertical = DesignSystemTheme.dimensions.contentVerticalMargin),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The content description is the runtime class's simple name, "Send" for Action.Send,
            // and the tint filter replaces the drawable's own colours with imageTint.
            Image(
                painter = painterResource(id = actionIcon),
                contentDescription = action::class.java.simpleName,
                modifier = Modifier.padding(
                    end = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                ),
                colorFilter = ColorFilter.tint(imageTint)
            )
            // The label follows the icon, whose end padding separates the two.
            DesignSystemText(
                text = actionText, style = DesignSystemTypography.Style.Text3Strong, color = textColor
            )
        }
    }
}
