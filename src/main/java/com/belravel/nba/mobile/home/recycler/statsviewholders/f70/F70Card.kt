/*
 * Renders a statistics-leaders card in Compose from the first section of `data`. It shows that
 * section's heading, then one `RowRegular` per player, up to `cardDataFields.limit` players, each
 * followed by a divider. A row shows two `SortStat` values from the player's first entry, an
 * optional team logo, and either the player's name or the team tricode. Tapping a row passes the
 * player's clickthrough URL to `onCardClick`. Colors come from `style`, which must be non-null
 * whenever there are players to draw.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f70

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belravel.common.android.util.FontService
import com.belravel.common.android.util.tablet.SortStat
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.statsviewholders.f21.LeagueStatsLeadersCardDataFields
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobile.statistics.data.StatisticsSection
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

@Composable
fun F70Card(data: List<StatisticsSection>,
            style:Style?,
            cardDataFields: LeagueStatsLeadersCardDataFields,
            onCardClick: (String) -> Unit){

    // Only the first section is read, so `data` must hold at least one section or this index
    // throws.
    val statisticsPlayers = data[0].players
    // A null or empty player list draws nothing at all, not even the heading.
    if (statisticsPlayers.isNullOrEmpty()){
        return
    }
    Column(
        modifier= Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This takes the smaller of the configured limit and the player count. For example, a
        // limit of 5 with 3 players gives 3, so the `subList` below stays in bounds.
        val limit=if(cardDataFields.limit<statisticsPlayers.size) cardDataFields.limit else statisticsPlayers.size
        val dummyList = statisticsPlayers.subList(0,limit)

        val heading = data[0].heading

        val context= LocalContext.current

        // `style!!` throws when `style` is null. After this call the compiler smart-casts `style`
        // to non-null, which is why the divider and `RowRegular` can use it directly.
        Text(
            text = heading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            textAlign = TextAlign.Center,
            style= TextStyle(
                color = Color(style!!.getCardPrimaryTextColor(context)),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(FontService.primaryRegular())
            )
        )

        // Despite its name, `index` holds a `StatisticsPlayer`. `isLastItem` is always passed as
        // false, so no row gets rounded bottom corners, and every row, including the last one, is
        // followed by a divider.
        for (index in dummyList) {
            RowRegular(index, style, onCardClick, cardDataFields.showLogos, isLastItem = false, isGridOrCarousal = cardDataFields.isGridOrCarousal())
            Divider(
                thickness = 1.dp,
                color = Color(style.getCardBorderColor(context))
            )
        }
    }
}


/**
 * Draws one player row. Rows with `isClient` set use the tint background and text colors; other
 * rows use the card background and tertiary text color.
 */
@Composable
private fun RowRegular(
    statisticsPlayer: StatisticsPlayer,
    style: Style,
    onCardClick: (String) -> Unit,
    showLogos: Boolean,
    isLastItem: Boolean,
    isGridOrCarousal: Boolean
) {
    val context = LocalContext.current
    // The logo URL is built even when `showLogos` is false.
    val logoUrl = LogoFactory.logoUrl(statisticsPlayer.teamLogoId, LogoFactory.BackgroundType.LIGHT)
    // Modifier order matters here. The 1dp outer padding is applied before `background`, so the
    // fill and the click area stop 1dp short of each side. The inner 12dp/6dp padding is applied
    // after `clickable`, so the fill and the tap target both cover that padding.
    Row(modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .padding(horizontal = 1.dp)
            .background(
                color = Color(
                    if (statisticsPlayer.isClient) style.getCardPrimaryTintColor(context) else style.getCardBGColor(context)
                ),
                shape = RoundedCornerShape(
                    bottomEnd = if(isLastItem) style.cardCornerRadius.radiusInDp.dp else 0.dp,
                    bottomStart = if(isLastItem) style.cardCornerRadius.radiusInDp.dp else 0.dp)
            )
            .clickable { onCardClick(statisticsPlayer.cardData.clickthroughURL) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first value of the player's first entry goes in the leading column. The cast throws
        // if that element is not a `SortStat`. The value is end-aligned within a 24dp minimum
        // width, so short values line up.
        val value = (statisticsPlayer[0][0] as SortStat).value
        Text(
            text = value,
            modifier = Modifier.defaultMinSize(minWidth = 24.dp),
            textAlign = TextAlign.End,
            style= TextStyle(
                color = Color(if(statisticsPlayer.isClient) style.getCardSecondaryTextColor(context) else style.getCardTertiaryTextColor(context)),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(FontService.primaryRegular())
            )
        )

        Spacer(modifier = Modifier.width(12.dp))

        // When logos are off, both the image and its trailing spacer are skipped.
        if(showLogos){
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                placeholder = painterResource(id = R.drawable.playerphoto_default),
                error = painterResource(id = R.drawable.playerphoto_default)
            )
            Spacer(modifier = Modifier.width(12.dp))
        }

        // In grid or carousel layouts the team tricode, uppercased, replaces the player name.
        val athleteName = if(isGridOrCarousal) statisticsPlayer.teamTricode.uppercase() else statisticsPlayer.name

        // `weight(1F)` gives this text all remaining width, which pushes the stat value to the
        // row's end.
        Text(
            text = athleteName,
            modifier = Modifier.weight(1F),
            maxLines = 2,
            style= TextStyle(
                color = Color(if(statisticsPlayer.isClient) style.getCardSecondaryTextColor(context) else style.getCardTertiaryTextColor(context)),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(FontService.primaryRegular())
            )
        )

        // The second value of the same entry is shown as the trailing stat, with the same cast
        // rule.
        val statValue = (statisticsPlayer[0][1] as SortStat).value


        // Without a weight, this text is measured at its own width and kept to one line.
        Text(
            text = statValue,
            maxLines = 1,
            style= TextStyle(
                color = Color(if(statisticsPlayer.isClient) style.getCardPrimaryTintTextColor(context) else style.getCardTertiaryTextColor(context)),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(FontService.primaryRegular())
            )
        )
    }
}
