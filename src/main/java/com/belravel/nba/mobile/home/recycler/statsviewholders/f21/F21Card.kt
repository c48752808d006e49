/*
 * Renders a player-statistics card in Compose from the players of the first StatisticsSection. The
 * first player fills a large header row, and the next ones, capped by cardDataFields.limit, fill
 * compact rows beneath it. F21Card picks the header variant from useExpandedView and gives every
 * row the same Style and onCardClick. The compact header and the rows share one outline: each
 * paints the border colour, insets by 1dp on chosen sides and paints its fill over it, so the
 * header closes the top, every row the sides and only the last row the bottom. In each row,
 * player.isClient swaps the fill and text colours for tint variants, and a tap passes the player's
 * clickthroughURL to onCardClick.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.belravel.common.android.util.FontService
import com.belravel.common.android.util.tablet.SortStat
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobile.statistics.data.StatisticsSection
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

/**
 * Throws if data is empty or the first section's players is null, because of the index and the !!
 * assertion. style is nullable in the signature, but the header call asserts it, so a null style
 * throws before any row is drawn.
 */
@Composable
fun F21Card(
    data: List<StatisticsSection>,
    style: Style?,
    cardDataFields: LeagueStatsLeadersCardDataFields,
    onCardClick: (String) -> Unit
) {
    val players = data[0].players!!

    // Returning early leaves the card empty, so players.first() below never runs on an empty list.
    if (players.isEmpty()) {
        return
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Both branches assert style non-null, so after this if the compiler smart-casts style to
        // Style and it can be passed to PlayerRowRegular as is.
        if (cardDataFields.useExpandedView) {
            PlayerRowHeaderExpanded(players.first(), style!!, onCardClick)
        } else {
            PlayerRowHeader(players.first(), style!!, onCardClick)
        }




        // the first player is already shown in the header row
        val topPlayers = players.subList(
            1,
            if (cardDataFields.limit < players.size) {
                // The end index is the smaller of limit and the list size, so limit counts the
                // header player too. With limit 5 and 8 players this gives subList(1, 5), four
                // regular rows; with limit 5 and 3 players it gives subList(1, 3), two rows. A
                // limit of 1 leaves no regular rows, and a limit below 1 makes subList throw.
                cardDataFields.limit
            } else {
                players.size
            }
        )

        // Only the final row gets isLastItem true, which adds the 1dp bottom border that closes
        // the outline; each element is asserted non-null, so a null entry throws.
        topPlayers.forEachIndexed { index, player ->
            PlayerRowRegular(player!!, style, cardDataFields.showLogos, onCardClick, index == topPlayers.lastIndex)
        }

    }
}

/**
 * Compact header: a ConstraintLayout holding the number, a photo, the team logo with name and
 * position, and the heading placed against the large stat value. Every colour is read from style
 * through the composition's Context.
 */
@Composable
private fun PlayerRowHeader(
    player: StatisticsPlayer,
    style: Style,
    onCardClick: (String) -> Unit
) {
    val context = LocalContext.current

    // This requests the DARK logo variant, while regular rows request LIGHT for the same
    // teamLogoId.
    val logoUrl = LogoFactory.logoUrl(player.teamLogoId, LogoFactory.BackgroundType.DARK)

    // Modifier order draws the outline. The border-colour background with all corners rounded
    // comes first, then a 1dp inset on start, top and end only, then the fill with only its top
    // corners rounded. The border shows as a 1dp line on three sides, and the open bottom lets the
    // first regular row continue it. clickable comes after the inset, so the tap area is the
    // region inside the border.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                color = Color(style.getCardBorderColor(context)),
                shape = RoundedCornerShape(
                    style.cardCornerRadius.radiusInDp.dp
                )
            )
            .padding(start = 1.dp, top = 1.dp, end = 1.dp)
            .background(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintColor(context)
                    } else {
                        style.getCardBGColor(context)
                    }
                ),
                shape = RoundedCornerShape(
                    topStart = style.cardCornerRadius.radiusInDp.dp,
                    topEnd = style.cardCornerRadius.radiusInDp.dp
                )
            )
            .clickable {
                onCardClick(player.cardData.clickthroughURL)
            }
    ) {
        // All five references are created before any child, so the heading can be constrained
        // against valueRef even though the value Text is declared after it.
        val (rowRef, headingRef, valueRef, imageRef, numberRef) = createRefs()
        Text(
            text = player.number!!,
            modifier = Modifier
                .constrainAs(numberRef, F21CardPlayerRowHeaderClosure2x1),
            style = TextStyle(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintTextColor(context)
                    } else {
                        style.getCardPrimaryTextColor(context)
                    }
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight((700)),
                fontFamily = FontFamily(FontService.primaryBold()),
                lineHeight = 14.sp
            )
        )
        // padding(vertical = 12.dp) precedes size(72.dp), so the constrained box is 96dp tall
        // while the photo is 72dp. clip comes before background, so the tertiary tint fills only
        // the circle behind transparent pixels of the photo or placeholder.
        AsyncImage(
            model = player.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageRef, F21CardPlayerRowHeaderClosure2x2x1(numberRef))
                .padding(vertical = 12.dp)
                .size(72.dp)
                .clip(CircleShape)
                .background(Color(style.getCardTertiaryTintColor(context))),
            placeholder = painterResource(R.drawable.playerphoto_default),
            error = painterResource(R.drawable.playerphoto_default)
        )
        // The row is placed from imageRef. Inside it, the weighted Column gets the width left
        // after 60dp: the 42dp logo, 6dp padding on each side of it and the 6dp spacer.
        Row(
            modifier = Modifier.constrainAs(rowRef, F21CardPlayerRowHeaderClosure2x3x1(imageRef)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .size(42.dp),
                placeholder = painterResource(R.drawable.icon_team_logo),
                error = painterResource(R.drawable.icon_team_logo)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = player.fullName!!,
                    modifier = Modifier.wrapContentHeight(),
                    style = TextStyle(
                        color = Color(
                            if (player.isClient) {
                                style.getCardPrimaryTintTextColor(context)
                            } else {
                                style.getCardPrimaryTextColor(context)
                            }
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(FontService.primaryBold()),
                        letterSpacing = 0.23.sp,
                        lineHeight = 14.sp
                    ),
                    maxLines = 2
                )
                Text(
                    text = player.position,
                    style = TextStyle(
                        color = Color(
                            if (player.isClient) {
                                style.getCardPrimaryTintTextColor(context)
                            } else {
                                style.getCardTertiaryTextColor(context)
                            }
                        ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(FontService.primaryRegular()),
                        lineHeight = 14.sp
                    ),
                )
            }
        }
        // A null heading throws; its position depends on valueRef.
        Text(
            text = player.heading!!,
            modifier = Modifier.constrainAs(headingRef, F21CardPlayerRowHeaderClosure2x5x1(valueRef)),
            style = TextStyle(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintTextColor(context)
                    } else {
                        style.getCardSecondaryTextColor(context)
                    }
                ),
                fontSize = 12.24.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(FontService.primaryRegular()),
                textAlign = TextAlign.Right
            ),
        )
        // The value shown is the element at [0][0] of StatisticsPlayer's index operator. It must
        // be a SortStat with a non-null value, or this line throws. Regular rows read the same
        // element.
        Text(
            text = (player[0][0] as SortStat).value!!,
            modifier = Modifier.constrainAs(valueRef, F21CardPlayerRowHeaderClosure2x6),
            style = TextStyle(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintTextColor(context)
                    } else {
                        style.getCardSecondaryTextColor(context)
                    }
                ),
                fontSize = 32.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(FontService.primaryBold()),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Expanded header: a transparent Surface that is tappable over its full width, holding a Column
 * whose only child is a BoxWithConstraints. It builds the same DARK logo URL as the compact header
 * but paints no outline itself. All visible content comes from
 * F21CardPlayerRowHeaderExpandedClosure2x1x1.
 */
@Composable
private fun PlayerRowHeaderExpanded(
    player: StatisticsPlayer,
    style: Style,
    onCardClick: (String) -> Unit
) {
    val context = LocalContext.current
    val logoUrl = LogoFactory.logoUrl(player.teamLogoId, LogoFactory.BackgroundType.DARK)
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable { onCardClick(player.cardData.clickthroughURL) },
        color = Color.Transparent,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The closure is built from style, context, player and logoUrl, then invoked with
            // this, the BoxWithConstraints scope, which gives it access to that scope's measured
            // constraints.
            BoxWithConstraints(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                content = { F21CardPlayerRowHeaderExpandedClosure2x1x1(style, context, player, logoUrl)(this) }
            )
        }
    }

}

/**
 * Compact row for one non-header player: number, 48dp photo, optional 24dp team logo, name and
 * position, and the stat value at the end.
 */
@Composable
private fun PlayerRowRegular(
    player: StatisticsPlayer,
    style: Style,
    showLogos: Boolean,
    onCardClick: (String) -> Unit,
    isLastItem: Boolean
) {
    val context = LocalContext.current

    val logoUrl = LogoFactory.logoUrl(player.teamLogoId, LogoFactory.BackgroundType.LIGHT)



    // The outer background paints the border colour. The padding insets the fill by 1dp at start
    // and end, and at the bottom only for the last row. The fill painted next therefore leaves a
    // side border on every row and a bottom border only under the last. The 12dp by 6dp content
    // padding comes after clickable, so taps on that padding still count.
    Row(horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()

            .background(
                color = Color(style.getCardBorderColor(context)),
                shape = RoundedCornerShape(style.cardCornerRadius.radiusInDp.dp)
            )
            .padding(
                start = 1.dp,
                end = 1.dp,
                bottom = if (isLastItem) {
                    1.dp
                } else {
                    0.dp
                }
            )
            .background(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintColor(context)
                    } else {
                        style.getCardBGColor(context)
                    }
                ),
                shape = RoundedCornerShape(
                    bottomEnd = style.cardCornerRadius.radiusInDp.dp,
                    bottomStart = style.cardCornerRadius.radiusInDp.dp
                )
            )
            .background(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintColor(context)
                    } else {
                        style.getCardBGColor(context)
                    }
                )
            )
            .clickable {
                onCardClick(player.cardData.clickthroughURL)
            }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        // minWidth 24dp with TextAlign.End gives short numbers a shared right edge, so one-digit
        // and two-digit numbers line up across rows; a null number throws.
        Text(
            text = player.number!!,
            modifier = Modifier.defaultMinSize(minWidth = 24.dp),
            textAlign = TextAlign.End,
            style = TextStyle(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintTextColor(context)
                    } else {
                        style.getCardPrimaryTextColor(context)
                    }
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(FontService.primaryBold()),
                lineHeight = 14.sp
            ),
        )

        Spacer(modifier = Modifier.width(12.dp))

        AsyncImage(
            model = player.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color(style.getCardTertiaryTintColor(context))),
            placeholder = painterResource(R.drawable.playerphoto_default),
            error = painterResource(R.drawable.playerphoto_default)
        )




        Spacer(modifier = Modifier.width(12.dp))

        // When logos are hidden, the logo and its trailing spacer are both skipped, so the gap
        // before the name stays 12dp rather than 24dp.
        if (showLogos) {
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                placeholder = painterResource(R.drawable.icon_team_logo),
                error = painterResource(R.drawable.icon_team_logo)
            )

            Spacer(modifier = Modifier.width(12.dp))
        }


        // weight(1f) gives the name column all width left after the fixed-size items, which pushes
        // the value to the row's end. A long name wraps to at most two lines.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Text(
                text = player.fullName!!,
                modifier = Modifier.wrapContentHeight(),
                style = TextStyle(
                    color = Color(
                        if (player.isClient) {
                            style.getCardPrimaryTintTextColor(context)
                        } else {
                            style.getCardPrimaryTextColor(context)
                        }
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(FontService.primaryBold()),
                    letterSpacing = 0.23.sp,
                    lineHeight = 14.sp
                ),
                maxLines = 2
            )
            Text(
                text = player.position,
                style = TextStyle(
                    color = Color(
                        if (player.isClient) {
                            style.getCardPrimaryTintTextColor(context)
                        } else {
                            style.getCardTertiaryTextColor(context)
                        }
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(FontService.primaryRegular()),
                    lineHeight = 14.sp
                ),
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Same [0][0] SortStat as the header, at 24sp instead of 32sp. maxLines 1 keeps it on one
        // line, and minWidth 24dp keeps short values from narrowing the column.
        Text(
            text = (player[0][0] as SortStat).value!!,
            maxLines = 1,
            modifier = Modifier.defaultMinSize(minWidth = 24.dp),
            style = TextStyle(
                color = Color(
                    if (player.isClient) {
                        style.getCardPrimaryTintTextColor(context)
                    } else {
                        style.getCardSecondaryTextColor(context)
                    }
                ),
                fontSize = 24.sp,
                fontWeight = FontWeight((700)),
                fontFamily = FontFamily(FontService.primaryBold()),
                textAlign = TextAlign.Center
            )
        )
    }
}
