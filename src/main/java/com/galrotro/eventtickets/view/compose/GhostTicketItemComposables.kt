/*
 * Renders a party list item as a card holding a cover view, with a warning line beneath it. The
 * Boolean from the party's hasUnclaimedTickets picks one of two sets of body text, button label
 * and button callback. These are packed into GhostTicketCoverProps for GhostTicketCoverView. A
 * lifecycle observer calls onShown through the mutable isFirstShow flag on the props, so that flag
 * is state shared between this composable and whoever owns the props instance.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.eventtickets.presentation.props.GhostTicketCoverProps
import com.galrotro.eventtickets.presentation.props.GhostTicketItemProps
import com.galrotro.eventtickets.view.R

object GhostTicketItemComposables {

    @Composable
    fun GhostTicketItem(props: GhostTicketItemProps) {
        // Reports the item as shown once per resume; pausing re-arms it
        OnLifecycleEvent { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // The flag lives on the props, not in remembered state, so it only carries
                    // across recompositions while the same props instance is passed in.
                    if (props.isFirstShow) {
                        // The flag is cleared before onShown runs, so a further ON_RESUME with no
                        // pause in between does not report again.
                        props.isFirstShow = false
                        props.onShown()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // Resetting here means each pause followed by a resume reports the item once
                    // more.
                    props.isFirstShow = true
                }

                else -> {}
            }
        }

        // The body, label and action are chosen together, so true always pairs the available
        // strings with onClickClaimTickets and false always pairs the unavailable strings with
        // onClickFindTickets.
        val (body, buttonText, onClick) = when (props.party.hasUnclaimedTickets()) {
            true -> Triple(
                stringResource(R.string.sg_parties_ghost_ticket_overlay_body_available),
                stringResource(R.string.sg_parties_ghost_ticket_overlay_button_available),
                props.onClickClaimTickets
            )

            false -> Triple(
                stringResource(R.string.sg_parties_ghost_ticket_overlay_body_unavailable),
                stringResource(R.string.sg_parties_ghost_ticket_overlay_button_unavailable),
                props.onClickFindTickets
            )
        }

        // The title is the same in both branches; only the body, the button and the action vary.
        val coverProps = GhostTicketCoverProps(
            titleText = stringResource(R.string.sg_parties_ghost_ticket_overlay_title),
            bodyText = body,
            buttonText = buttonText,
            onButtonClick = onClick,
        )

        Column(
            modifier = Modifier
                .paddingLayoutMargins(),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DesignSystemCard(
                contentPadding = PaddingValues(),
                elevation = DesignSystemCardElevation.Small
            ) {
                GhostTicketCoverViewComposables.GhostTicketCoverView(props = coverProps)
            }

            // The warning is shown in both branches, below the card.
            DesignSystemText(
                text = stringResource(R.string.sg_parties_no_claims),
                style = DesignSystemTypography.Style.Text4,
                color = DesignSystemTypography.Color.Warning,
                textAlign = TextAlign.Center
            )
        }
    }
}
