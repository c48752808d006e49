/*
 * Renders a Jetpack Compose stats card with an optional centered heading and divider, followed by
 * a row of up to five stat columns, each showing a value above a name. Thin vertical lines
 * separate the stat columns. Every color comes from the given Style, resolved against the current
 * Android context. All text shares one bold font family, which is built once per composition from
 * FontService. The row takes the height of its tallest column, so the separators stretch to match
 * it.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.e21

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belravel.common.android.util.FontService
import com.belravel.nba.mobile.home.cards.Style

/**
 * Reads heading and overViewStats from the data model, while Style supplies integer colors that
 * are wrapped in Compose Color values.
 */
@Composable
fun E21Card(e21CardDataModel: E21CardDataModel, style: Style) {
    // The context is needed only because each Style color getter takes one as an argument.
    val context = LocalContext.current
    val font = FontService.primaryBold()
    val primaryFontFamily = FontFamily(font)

    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty heading skips both the heading and its divider, so the stats row then
        // sits directly under the column's 12dp top padding.
        if (!e21CardDataModel.heading.isNullOrEmpty()) {
            Text(
                e21CardDataModel.heading,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = {},
                style = TextStyle(
                    color = Color(style.getCardPrimaryTextColor(context)),
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    lineHeight = 22.sp,
                    fontFamily = primaryFontFamily
                )
            )
            // The divider reuses the tertiary tint that also colors the vertical separators
            // between stats.
            Divider(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp, horizontal = 0.dp),
                color = Color(style.getCardTertiaryTintColor(context))
            )
        }
        // IntrinsicSize.Max sizes the row to its tallest child, which gives each separator's
        // fillMaxHeight a concrete height to fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(horizontal = 12.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // Show at most the first five stats
            val overviewStats = if (e21CardDataModel.overViewStats.size > 5) {
                // With seven stats, only indices 0 through 4 are shown.
                e21CardDataModel.overViewStats.subList(0, 5)
            } else {
                e21CardDataModel.overViewStats
            }
            // Each column is capped at 84dp including its 8dp side padding, leaving at most 68dp
            // for the text before it wraps to a second line and then ellipsizes.
            overviewStats.forEach { stat ->
                Column(
                    modifier = Modifier.widthIn(min = 0.dp, max = 84.dp).padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stat.value,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        onTextLayout = {},
                        style = TextStyle(
                            color = Color(style.getCardPrimaryTintColor(context)),
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            fontFamily = primaryFontFamily
                        )
                    )
                    // Only the name text sets center alignment in its style, so a two-line name
                    // stays centered under its value.
                    Text(
                        stat.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        onTextLayout = {},
                        style = TextStyle(
                            color = Color(style.getCardSecondaryTextColor(context)),
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            fontFamily = primaryFontFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // A separator is drawn after every stat except the last, so three stats produce
                // two separators.
                if (stat != overviewStats.last()) {
                    // The padding comes before the background, so the colored 1dp line stops 12dp
                    // short of the row's bottom edge.
                    Box(
                        modifier = Modifier.fillMaxHeight()
                            .padding(bottom = 12.dp)
                            .background(Color(style.getCardTertiaryTintColor(context)))
                            .width(1.dp)
                    )
                }
            }
        }
    }
}
