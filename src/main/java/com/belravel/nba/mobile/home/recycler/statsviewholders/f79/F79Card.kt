/*
 * Lays out one player card as a Compose row. The left column stacks position, first name and last
 * name. The age sits on the right in very large type. Colours come from the Style, resolved
 * against the current Context. Fonts come from FontService, with the bold font for the last name
 * and age and the regular font for the rest. Only four fields of PlayerCard are read, and the
 * texts are shown as given.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f79

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.common.android.util.FontService
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.statistics.player.data.PlayerCard

/**
 * Called from the view holder's composition, which runs this again whenever the holder's data or
 * style state changes.
 */
@Composable
fun F79Card(data: PlayerCard, style: Style){

    val context = LocalContext.current

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // In a Row, weighted children are measured after the unweighted age text, so this column
        // takes whatever width is left. A long name then wraps instead of pushing the age off the
        // card.
        Column(
            modifier = Modifier.weight(1f).padding(end = 12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The position uses the secondary text colour at 12sp, the smallest type on the card.
            Text(
                text = data.position,
                style = TextStyle(
                    color = Color(style.getCardSecondaryTextColor(context)),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(FontService.primaryRegular()),
                    fontWeight = FontWeight(400),
                    letterSpacing = 1.sp,
                    lineHeight = 15.sp
                )
            )
            // Adds a 4dp gap between the position and the name lines.
            Spacer(Modifier.height(4.dp))
            Text(
                text = data.firstName,
                style = TextStyle(
                    color = Color(style.getCardPrimaryTextColor(context)),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(FontService.primaryRegular()),
                    fontWeight = FontWeight(400),
                    letterSpacing = 1.sp,
                )
            )
            // The last name is set larger than the first name, 30sp against 24sp, and in the bold
            // font.
            Text(
                text = data.lastName,
                style = TextStyle(
                    color = Color(style.getCardPrimaryTextColor(context)),
                    fontSize = 30.sp,
                    fontFamily = FontFamily(FontService.primaryBold()),
                    fontWeight = FontWeight(600),
                    letterSpacing = 1.sp,
                )
            )
        }
        // The age uses the tint colour at 72sp with a 65sp line height. The line box is shorter
        // than the font size, which trims space around the number. Alignment.Top keeps the age
        // level with the position line.
        Text(
            text = data.age,
            style = TextStyle(
                color = Color(style.getCardPrimaryTintColor(context)),
                fontSize = 72.sp,
                fontFamily = FontFamily(FontService.primaryBold()),
                fontWeight = FontWeight(800),
                letterSpacing = 1.sp,
                textAlign = TextAlign.Right,
                lineHeight = 65.sp
            ),

        )
    }


}
