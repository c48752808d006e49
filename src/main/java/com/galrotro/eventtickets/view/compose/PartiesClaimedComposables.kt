/*
 * Draws the footer strip that tells who holds a party ticket: one full-width row with a status
 * label at the start and an avatar at the end. The props subtype decides the background colour,
 * the label text and the avatar. Claimed-by-you, claimed-by-guest and reserved each build the
 * avatar from the props' user, while unclaimed shows an empty-user placeholder. The private
 * previews below render each of these four states once.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.view.R
import com.galrotro.parties.view.AvatarType
import com.galrotro.parties.view.PartiesAvatarUtils
import com.galrotro.parties.view.compose.PartiesAvatarComposables
import com.galrotro.parties.view.toUserName

public object PartiesClaimedComposables {

    @Composable
    fun PartiesClaimedFooter(props: PartiesClaimedProps) {
        // Computed once because it drives both the background colour and the last branch of the
        // when below.
        val isUnclaimed = props is PartiesClaimedProps.Unclaimed

        // Unclaimed gets the gray background; every other props value, including any not matched
        // below, gets the silver one.
        val backgroundColor = if (isUnclaimed) {
            DesignSystemTheme.colors.palette.grayLight
        } else {
            DesignSystemTheme.colors.palette.silverLight
        }

        // The let only names the small vertical spacing for the top and bottom padding, while
        // horizontal padding uses the content margin; SpaceBetween pushes the label to the start
        // and the avatar to the end.
        DesignSystemTheme.dimensions.contentVerticalSpacingSmall.let { contentVerticalSpacingSmall ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(
                        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                        vertical = contentVerticalSpacingSmall,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The is checks smart-cast props so each branch can read its user; with no else
                // branch, a props value matching none of the four cases draws the coloured row
                // with nothing in it.
                when {
                    props is PartiesClaimedProps.ClaimedByYou -> {
                        DesignSystemText(
                            text = stringResource(id = R.string.sg_parties_claimed_by_you),
                            style = DesignSystemTypography.Style.Text4Strong
                        )

                        PartiesAvatarComposables.AvatarFace(
                            avatarType = PartiesAvatarUtils.getUserAvatarType(props.user),
                        )
                    }

                    // The guest's display name is resolved with the current composition's Context
                    // and filled into the format string.
                    props is PartiesClaimedProps.ClaimedByGuest -> {
                        DesignSystemText(
                            text = stringResource(id = R.string.sg_parties_claimed_by_guest, props.user.toUserName(LocalContext.current)),
                            style = DesignSystemTypography.Style.Text4Strong
                        )

                        PartiesAvatarComposables.AvatarFace(
                            avatarType = PartiesAvatarUtils.getUserAvatarType(props.user),
                        )
                    }

                    props is PartiesClaimedProps.Reserved -> {
                        DesignSystemText(
                            text = stringResource(id = R.string.sg_parties_reserved_for_you),
                            style = DesignSystemTypography.Style.Text4Strong
                        )

                        PartiesAvatarComposables.AvatarFace(
                            avatarType = PartiesAvatarUtils.getUserAvatarType(props.user),
                        )
                    }

                    // Reached through the earlier boolean, so no smart cast is needed; this state
                    // has no user, so the label uses the PrimaryAlt colour and the avatar is a
                    // DARK placeholder.
                    isUnclaimed -> {
                        DesignSystemText(
                            text = stringResource(id = R.string.sg_parties_unclaimed),
                            style = DesignSystemTypography.Style.Text4Strong,
                            color = DesignSystemTypography.Color.PrimaryAlt
                        )

                        PartiesAvatarComposables.AvatarFace(
                            avatarType = AvatarType.EmptyUser(ButtonColorType.DARK),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each preview passes one props state, with an empty last name where a user is needed.
 */
@Composable
@Preview
private fun PreviewPartiesClaimedByGuestFooter() {
    SgPreview {
        PartiesClaimedComposables.PartiesClaimedFooter(props = PartiesClaimedProps.ClaimedByGuest(PartyUserResponse(id = 34, firstName = "Jordan", lastName = "")))
    }
}

@Composable
@Preview
private fun PreviewPartiesClaimedByYouFooter() {
    SgPreview {
        PartiesClaimedComposables.PartiesClaimedFooter(props = PartiesClaimedProps.ClaimedByYou(PartyUserResponse(id = 1, firstName = "You", lastName = "")))
    }
}

@Composable
@Preview
private fun PreviewPartiesReservedFooter() {
    SgPreview {
        PartiesClaimedComposables.PartiesClaimedFooter(props = PartiesClaimedProps.Reserved(PartyUserResponse(id = 5, firstName = "Casey", lastName = "")))
    }
}

@Composable
@Preview
private fun PreviewPartiesUnclaimedFooter() {
    SgPreview {
        PartiesClaimedComposables.PartiesClaimedFooter(props = PartiesClaimedProps.Unclaimed)
    }
}
