/*
 * Draws a grid of bio values, two per row, each as a tinted icon beside its text. F80Card handles
 * empty input and the row layout, and tells F80RowItem when an item is the lone last one so it can
 * center itself; both take their colors from the card style through the local context.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f80

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belravel.common.android.util.FontService
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.statistics.player.data.BioValue

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun F80Card(data: List<BioValue>, style: Style) {

    val context = LocalContext.current

    // An empty list draws nothing, not even the padded container.
    if(data.isNullOrEmpty())
        return

    FlowRow(modifier = androidx.compose.ui.Modifier.padding(16.dp),horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(16.dp), maxItemsInEachRow = 2) {

        data.forEachIndexed { index, bioValue ->

            // The last item of an odd-sized list sits alone in its row and is centered
            val centerLast = (index % 2) == 0 && (index == data.size-1)

            // For five values, index 4 is even and last, so it is centered; for four, the last
            // index 3 is odd and no item is centered.
            F80RowItem(bioValue, style, centerLast, context)
        }
    }
}

@Composable
fun RowScope.F80RowItem(bioValue: BioValue, style: Style, isLastOddRow: Boolean, context: Context) {

    // Equal weight with fill gives each item half a row and gives the lone last item the full
    // width, which is why its content is centered rather than start-aligned.
    Row(
        modifier = androidx.compose.ui.Modifier.weight(1f, true),
        horizontalArrangement = if(isLastOddRow) Arrangement.Center else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is tinted with the style's secondary text color, so that color replaces the
        // image's own colors.
        AsyncImage(
            model = bioValue.imageUrl,
            contentDescription = "",
            modifier = androidx.compose.ui.Modifier.padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
            colorFilter = ColorFilter.tint(Color(style.getCardSecondaryTextColor(context)))
        )
        Text(
            text = bioValue.value,
            style = TextStyle(
                color =
                Color(style.getCardPrimaryTextColor(context)),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(FontService.primaryRegular()),
            ),
        )
    }
}
