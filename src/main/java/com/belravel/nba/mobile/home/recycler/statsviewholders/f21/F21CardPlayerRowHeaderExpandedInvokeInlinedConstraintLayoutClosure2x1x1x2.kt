/*
 * Composes the expanded header of a player row inside a ConstraintLayout, made up of a player
 * photo, a jersey number, a row with the team logo, name and position, a heading and a large stat
 * value. It runs as the content lambda with the caller's ConstraintLayoutScope. It takes five
 * references from createRefs, and each child binds to one of them through constrainAs. Most
 * children use separately defined constraint blocks, while the header row's constraints are
 * written inline against the photo's reference. Every text switches to the card's tint color when
 * statisticsPlayer.isClient is true. Images show bundled drawables while loading and on error.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.belravel.common.android.util.FontService
import com.belravel.common.android.util.tablet.SortStat
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobileapp.R

/**
 * Everything the content needs is held as constructor values, so an instance can be passed
 * anywhere a composable content lambda is expected.
 */
class F21CardPlayerRowHeaderExpandedInvokeInlinedConstraintLayoutClosure2x1x1x2(
    private val scope: ConstraintLayoutScope,
    private val statisticsPlayer: StatisticsPlayer,
    private val style: Style,
    private val context: Context,
    private val logoUrl: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // with(scope) brings constrainAs and parent into reach, so scope must belong to the
        // ConstraintLayout that is currently composing this content.
        with(scope) {
            val references = scope.createRefs()
            // Destructuring takes the first five references that createRefs supplies, and each one
            // is bound to exactly one child below.
            val (headerRow, heading, value, playerAvatar, number) = references
            // The photo is fixed at 180 by 140 dp, and the same default drawable shows while it
            // loads and when loading fails.
            AsyncImage(
                model = statisticsPlayer.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(
                        ref = playerAvatar,
                        constrainBlock = F21CardPlayerRowHeaderExpandedClosure2x1x1x1x1
                    )
                    .width(180.dp).height(140.dp),
                placeholder =  painterResource(
                    R.drawable.playerphoto_default
                ),
                error = painterResource(R.drawable.playerphoto_default)
            )
            // number must be non-null, since !! throws otherwise; the 12 dp start padding comes
            // after constrainAs, so it insets the text inside its constrained box.
            Text(
                text = statisticsPlayer.number!!,
                modifier = Modifier
                    .constrainAs(
                        ref = number,
                        constrainBlock = F21CardPlayerRowHeaderExpandedClosure2x1x1x1x2
                    )
                    .padding(start = 12.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(FontService.primaryBold()),
                    color = Color(
                        if (statisticsPlayer.isClient) style.getCardPrimaryTintTextColor(context)
                        else style.getCardPrimaryTextColor(context)
                    ),
                    lineHeight = 14.sp
                )
            )
            Row(
                modifier = Modifier.constrainAs(ref = headerRow) {
                    // The top sits 44 dp below the layout's top edge, whatever the photo's
                    // vertical position.
                    top.linkTo(parent.top, margin = 44.dp)
                    // The negative margin pulls the row 24 dp back over the photo's end edge: if
                    // the photo ended at 180 dp, the row would start at 156 dp.
                    start.linkTo(playerAvatar.end, margin = (-24).dp)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the row from that start to the parent's end, so
                    // the name column gets whatever width is left.
                    width = Dimension.fillToConstraints
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo takes 42 dp plus 6 dp padding on each side, and the spacer adds 6 dp
                // more, so the text column starts 60 dp into the row.
                AsyncImage(
                    model = logoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(6.dp)
                        .size(42.dp),
                    placeholder =  painterResource(
                        R.drawable.icon_team_logo
                    ),
                    error = painterResource(R.drawable.icon_team_logo)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // fullName must be non-null, and the name wraps to at most two lines within
                    // the column's width.
                    Text(
                        text = statisticsPlayer.fullName!!,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(FontService.primaryBold()),
                            color = Color(
                                if (statisticsPlayer.isClient) style.getCardPrimaryTintTextColor(
                                    context
                                )
                                else style.getCardPrimaryTextColor(context)
                            ),
                            letterSpacing = 0.23.sp,
                            lineHeight = 14.sp
                        ),
                        maxLines = 2
                    )
                    // For non-client players the position uses the tertiary color, unlike the
                    // other texts, which use primary or secondary.
                    Text(
                        text = statisticsPlayer.position,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(FontService.primaryRegular()),
                            color = Color(
                                if (statisticsPlayer.isClient) style.getCardPrimaryTintTextColor(
                                    context
                                )
                                else style.getCardTertiaryTextColor(context)
                            ),
                            lineHeight = 14.sp
                        )
                    )
                }
            }
            // heading must be non-null. remember keyed on value keeps the same constraint block
            // object across recompositions and builds a new one only when the value reference
            // changes. Using value before its Text is declared works because ConstraintLayout
            // solves all constraints together.
            Text(
                text = statisticsPlayer.heading!!,
                modifier = Modifier.constrainAs(
                    ref = heading,
                    constrainBlock = remember(value) { F21CardPlayerRowHeaderExpandedClosure2x1x1x1x5x1(value) }
                ),
                style = TextStyle(
                    fontSize = 12.24.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(FontService.primaryRegular()),
                    color = Color(
                        if (statisticsPlayer.isClient) style.getCardPrimaryTintTextColor(context)
                        else style.getCardSecondaryTextColor(context)
                    ),
                    textAlign = TextAlign.Right
                )
            )
            // Shows the player's stat at index [0][0]; it must be a SortStat with a non-null
            // value, or the cast or !! throws.
            Text(
                text = (statisticsPlayer[0][0] as SortStat).value!!,
                modifier = Modifier
                    .constrainAs(
                        ref = value,
                        constrainBlock = F21CardPlayerRowHeaderExpandedClosure2x1x1x1x6
                    )
                    .padding(end = 12.dp),
                style = TextStyle(
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(FontService.primaryBold()),
                    color = Color(
                        if (statisticsPlayer.isClient) style.getCardPrimaryTintTextColor(context)
                        else style.getCardSecondaryTextColor(context)
                    ),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
