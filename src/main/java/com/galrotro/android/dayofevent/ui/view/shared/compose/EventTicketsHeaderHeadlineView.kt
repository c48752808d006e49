/*
 * Draws a header row for event tickets, with a title on the left and action buttons on the right,
 * and an optional animated tooltip above the row. EventTicketsHeaderHeadlineView reads
 * HeadlineViewProps and keeps the tooltip's visibility in remembered state. It passes the button
 * row to HeadlineButtons, which calls HeadlineButton once for each (ButtonType, click handler)
 * pair. HeadlineButton picks a layout for each type: an offline-download icon with a label, a
 * pill-shaped PartiesActionButton, or an avatar facepile. The previews at the end render the view
 * with sample props in light and dark themes.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineView.ButtonType
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineView.HeadlineViewProps
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsTooltip
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.toDesignSystemTextColors
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.AvatarSize.Companion.toWidth
import com.galrotro.parties.view.PartiesAvatarUtils
import com.galrotro.parties.view.compose.PartiesAvatarFacepileComposables
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun EventTicketsHeaderHeadlineView(
    props: HeadlineViewProps,
) {
    // Draws nothing only when both the title and the button list are empty. A title with no
    // buttons, or buttons with an empty title, still render.
    if (props.title.isEmpty() && props.buttons.isEmpty()) return

    // remember has no key, so this state is seeded from props.tooltip?.showToolTip on the first
    // composition only, and later changes to that flag do not reset it. The tooltip click closures
    // below receive this same state object and the coroutine scope.
    val isTooltipVisible = remember { mutableStateOf(props.tooltip?.showToolTip ?: false) }
    val coroutineScope = rememberCoroutineScope()

    // The top padding follows tooltip visibility: contentExtraHorizontalSpacing while the tooltip
    // shows, contentVerticalMargin otherwise.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DesignSystemTheme.dimensions.contentHorizontalMargin,
                top = if (isTooltipVisible.value) DesignSystemTheme.dimensions.contentExtraHorizontalSpacing else DesignSystemTheme.dimensions.contentVerticalMargin,
                end = DesignSystemTheme.dimensions.contentHorizontalMargin,
                bottom = DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
            )
    ) {
        props.tooltip?.let { tooltip ->
            AnimatedVisibility(
                visible = isTooltipVisible.value,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Only PartiesCreateTooltip and PartiesInviteTooltip draw anything. Any other
                // tooltip subtype leaves the AnimatedVisibility empty, though it still animates
                // its visibility.
                when (tooltip) {
                    is EventTicketsTooltip.Parties.PartiesCreateTooltip -> EventTicketsTooltips.StartAPartyTooltip(
                        onClick = EventTicketsHeaderHeadlineViewEventTicketsHeaderHeadlineViewClosure2x1x1x1(
                            coroutineScope,
                            tooltip,
                            isTooltipVisible,
                        )
                    )

                    is EventTicketsTooltip.Parties.PartiesInviteTooltip -> EventTicketsTooltips.InviteGuestsToPartyTooltip(
                        onClick = EventTicketsHeaderHeadlineViewEventTicketsHeaderHeadlineViewClosure2x1x1x2(
                            coroutineScope,
                            tooltip,
                            isTooltipVisible,
                        )
                    )

                    else -> Unit // no-op
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title height is fixed to the small avatar width, the same AvatarSize.Small used
            // by the facepile button.
            DesignSystemText(
                text = props.title,
                modifier = Modifier
                    .height(AvatarSize.Small.toWidth()),
                style = DesignSystemTypography.Style.Text1Strong,
                color = props.viewTheme.toDesignSystemTextColors(),
            )

            // HeadlineButtons is a RowScope extension, so it can only be called inside a Row like
            // this one. SpaceBetween places it at the far end from the title.
            HeadlineButtons(props = props)
        }
    }
}

/**
 * Lays out every entry of props.buttons in list order, spaced by contentHorizontalSpacing, and
 * centres the group vertically in the parent row. An empty list gives an empty Row.
 */
@Composable
public fun RowScope.HeadlineButtons(
    props: HeadlineViewProps,
) {
    Row(
        modifier = Modifier
            .align(Alignment.CenterVertically),
        horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Each entry is destructured as a (ButtonType, click lambda) pair. All buttons share
        // props.buttonColorType and props.viewTheme.
        props.buttons.forEach { (type, onClick) ->
            HeadlineButton(
                buttonType = type,
                onClick = onClick,
                buttonColorType = props.buttonColorType,
                viewTheme = props.viewTheme,
            )
        }
    }
}

/**
 * Chooses one composable per button type, and any ButtonType not matched here draws nothing.
 * Because the function is a RowScope extension, it can use align on its children.
 */
@Composable
public fun RowScope.HeadlineButton(
    buttonType: ButtonType,
    onClick: () -> Unit,
    buttonColorType: ButtonColorType,
    viewTheme: ViewTheme,
) {
    when (buttonType) {
        is ButtonType.AvailableOffline -> Row(
            modifier = Modifier
                .clip(DesignSystemTheme.shapes.card)
                .clickable(
                    onClick = { onClick() }
                )
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = when (viewTheme) {
                    ViewTheme.LIGHT -> painterResource(id = R.drawable.ic_downloaded_green)
                    ViewTheme.DARK -> painterResource(id = R.drawable.ic_downloaded_white)
                },
                contentDescription = stringResource(id = R.string.downloaded_to_app),
            )

            DesignSystemText(
                text = stringResource(id = R.string.downloaded_to_app),
                style = DesignSystemTypography.Style.Text4,
                color = viewTheme.toDesignSystemTextColors(),
            )
        }

        // Light themes always get dark buttons
        is ButtonType.PartiesCreation -> PartiesActionButton(
            onClick = onClick,
            text = stringResource(id = R.string.sg_parties_invite_guests),
            buttonColorType = when (viewTheme) {
                ViewTheme.LIGHT -> ButtonColorType.DARK
                // On the DARK theme, the caller's buttonColorType is passed through unchanged. For
                // example, with DARK theme and LIGHT buttonColorType, the pill gets the
                // whiteAlpha32 background.
                ViewTheme.DARK -> buttonColorType
            },
        )

        is ButtonType.PartiesManagement.PartiesInvite -> PartiesActionButton(
            onClick = onClick,
            text = stringResource(id = R.string.sg_parties_invite),
            buttonColorType = when (viewTheme) {
                ViewTheme.LIGHT -> ButtonColorType.DARK
                ViewTheme.DARK -> buttonColorType
            },
        )

        is ButtonType.PartiesManagement.PartiesAvatar -> {
            // PartiesAvatarUtils builds the facepile order and overflow count from the party's
            // tickets, host and current user. On the DARK theme, the colour here comes from the
            // button's own colorType, not from props.buttonColorType.
            val avatarFacepileOrderedList = PartiesAvatarUtils.getAvatarFacepileOrderedList(
                tickets = buttonType.party.tickets,
                host = buttonType.party.host,
                currentUserId = buttonType.currentUserId,
                buttonColorType = when (viewTheme) {
                    ViewTheme.LIGHT -> ButtonColorType.DARK
                    ViewTheme.DARK -> buttonType.colorType
                },
            )

            // The clip radius equals the small avatar width, and it comes before clickable, so the
            // click indication follows the rounded facepile outline.
            PartiesAvatarFacepileComposables.AvatarFacePileWithClippingAndOverflow(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clip(shape = RoundedCornerShape(AvatarSize.Small.toWidth()))
                    .clickable(onClick = { onClick() }),
                users = avatarFacepileOrderedList.facepileList,
                avatarSize = AvatarSize.Small,
                overflowCount = avatarFacepileOrderedList.overflowCount,
                overflowColor = viewTheme.toDesignSystemTextColors(),
            )
        }

        else -> Unit
    }
}

/**
 * Draws a pill button with a fixed 24dp height. RoundedCornerShape(100) means fully rounded
 * corners, at 100 percent of the shorter side.
 */
@Composable
private fun PartiesActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    buttonColorType: ButtonColorType,
) {
    // Modifier order matters here. The clip comes before background and clickable, so the fill and
    // the press indication follow the pill. The padding comes after clickable, so the 12dp
    // horizontal inset lies inside the tappable area.
    Box(
        modifier = modifier
            .height(24.dp)
            .clip(RoundedCornerShape(100))
            .background(
                color = when (buttonColorType) {
                    ButtonColorType.LIGHT -> DesignSystemTheme.colors.palette.whiteAlpha32
                    ButtonColorType.DARK -> DesignSystemTheme.colors.palette.blackAlpha32
                }
            )
            .clickable(onClick = { onClick() })
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        DesignSystemText(
            text = text,
            style = DesignSystemTypography.Style.Uppercase,
            color = DesignSystemTypography.Color.PrimaryAlt
        )
    }
}

/**
 * Preview of the offline button on the LIGHT theme, with no tooltip, so the top padding uses
 * contentVerticalMargin.
 */
@Composable
@Preview
fun PreviewAvailableOffline() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = HeadlineViewProps(
            title = "Test Title",
            buttonColorType = ButtonColorType.LIGHT,
            buttons = persistentListOf(
                ButtonType.AvailableOffline to {},
            ),
            tooltip = null,
            viewTheme = ViewTheme.LIGHT,
        )
    )
}

/**
 * Preview of the same offline button on the DARK theme, which selects the white download icon.
 */
@Composable
@Preview
fun PreviewAvailableOfflineDark() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = HeadlineViewProps(
            title = "Test Title",
            buttonColorType = ButtonColorType.DARK,
            buttons = persistentListOf(
                ButtonType.AvailableOffline to {},
            ),
            tooltip = null,
            viewTheme = ViewTheme.DARK,
        )
    )
}

/**
 * Preview of the party creation pill on the DARK theme, so the DARK buttonColorType is used as
 * given, with the blackAlpha32 background.
 */
@Composable
@Preview
fun PreviewPartiesCreation() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = HeadlineViewProps(
            title = "Test Title",
            buttonColorType = ButtonColorType.DARK,
            buttons = persistentListOf(
                ButtonType.PartiesCreation to {},
            ),
            tooltip = null,
            viewTheme = ViewTheme.DARK,
        )
    )
}
