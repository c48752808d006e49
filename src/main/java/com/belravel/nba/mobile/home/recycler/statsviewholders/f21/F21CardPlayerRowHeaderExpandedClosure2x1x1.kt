/*
 * Draws the top of an expanded card's player row header as a composable lambda over a
 * BoxWithConstraintsScope. One Box fills the parent below a 44dp top offset and paints a border
 * colour and then a card fill over it. The fill uses the primary tint for the client player and
 * the background colour otherwise. The row content is then drawn by a separate closure inside a
 * full-width ConstraintLayout, with the same player, style, context and logo URL.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f21

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer

internal class F21CardPlayerRowHeaderExpandedClosure2x1x1(
    private val style: Style,
    private val context: Context,
    private val statisticsPlayer: StatisticsPlayer,
    private val logoUrl: String
) : @Composable (BoxWithConstraintsScope) -> Unit {

    /**
     * Both modifier chains end up on one Box, so the border colour is painted first over the whole
     * area below the 44dp offset. The fill then covers all of it except a 1dp band on the left,
     * top and right. Because the bottom inset is zero and the fill's bottom corners are square, no
     * border line shows along the bottom edge.
     */
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Render Border
        val borderModifier = with(scope) { Modifier.matchParentSize() }
            .padding(0.dp, 44.dp, 0.dp, 0.dp)
            .background(
                color = Color(style.getCardBorderColor(context)),
                shape = RoundedCornerShape(style.cardCornerRadius.radiusInDp.dp)
            )

        // Render card content, inset 1dp inside the border
        Box(
            borderModifier
                .padding(1.dp, 1.dp, 1.dp, 0.dp)
                .background(
                    color = Color(
                        if (statisticsPlayer.isClient)
                            style.getCardPrimaryTintColor(context)
                        else
                            style.getCardBGColor(context)
                    ),
                    shape = RoundedCornerShape(
                        style.cardCornerRadius.radiusInDp.dp,
                        style.cardCornerRadius.radiusInDp.dp,
                        0.dp, 0.dp
                    )
                )
        )

        // Player row laid out with ConstraintLayout
        val layoutModifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
        // The ConstraintLayout is drawn after the Box, so the row content paints over the card
        // background. Its height follows its content, while the Box's size follows the parent.
        ConstraintLayout(modifier = layoutModifier) {
            // The closure is invoked at once inside the content block, with this as the
            // ConstraintLayoutScope in which it places its items.
            F21CardPlayerRowHeaderExpandedInvokeInlinedConstraintLayoutClosure2x1x1x2(
                this,
                statisticsPlayer,
                style,
                context,
                logoUrl
            ).invoke()
        }
    }
}
