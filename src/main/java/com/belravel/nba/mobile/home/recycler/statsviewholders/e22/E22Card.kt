/*
 * Renders a statistic card with a large value, its label, and a rank banner along the bottom edge.
 * The stats' isHome flag decides whether the home or the away value and rank are shown. Style
 * resolves every color against the current Android context. The card's width is measured after
 * layout and stored in remembered state, and each font size picks between two steps based on that
 * width.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.e22

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.common.android.ui.toNumberOrdinal
import com.belravel.common.android.util.FontService
import com.belravel.nba.mobile.home.cards.Style

@Composable
fun E22Card(e22CardDataModel: E22CardDataModel, style: Style) {
    // Style needs the Android context to resolve its color values, so it is read once here and
    // reused for every lookup below.
    val context = LocalContext.current

    val tertiaryColorTint = Color(
        style.getCardTertiaryTintColor(context)
    )

    val tertiaryColorTintText = Color(
        style.getCardTertiaryTintTextColor(context)
    )

    val primaryTextColor = Color(
        style.getCardPrimaryTextColor(context)
    )

    // One bold font family is shared by the value, the label and the rank text.
    val fontFamily = FontFamily(
        FontService.primaryBold()
    )
    // When isHome is true the home value is shown, otherwise the away value; the !! below throws
    // if the chosen value is null.
    val value =
        if(e22CardDataModel.stats.isHome) e22CardDataModel.stats.home else e22CardDataModel.stats.away
    // The rank follows the same isHome choice as the value, so the number and its rank always come
    // from the same side.
    val rank =
        if(e22CardDataModel.stats.isHome) e22CardDataModel.stats.homeRank else e22CardDataModel.stats.awayRank
    // Width starts at zero, so the first composition uses the small font sizes; once layout writes
    // the real size, the card recomposes. For example, a width of 360 px keeps the value at 24sp,
    // while 1080 px switches it to 40sp.
    var itemSize by remember { mutableStateOf(IntSize.Zero) }

    Column(modifier = Modifier.fillMaxWidth().padding(
        top = 12.dp
    ).onGloballyPositioned { coordinates ->
        //Save card size.
        itemSize = coordinates.size
    }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The inner column centers the value and label horizontally, while the rank banner
            // below it spans the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = 12.dp
                    ).padding(
                        bottom = 8.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = value!!,
                    style = TextStyle(
                        color = Color(style.getCardPrimaryTintColor(context)),
                        fontSize = if(itemSize.width < 400) 24.sp else 40.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                    ),
                    onTextLayout = { },
                )

                // minLines and maxLines are both 2, so the label always takes two lines of height
                // and cards with short and long names line up; longer names are cut off with an
                // ellipsis.
                Text(
                    text = e22CardDataModel.stats.name!!,
                    style = TextStyle(
                        color = primaryTextColor,
                        fontSize = if(itemSize.width < 400) 12.sp else 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    onTextLayout = { },
                )
            }

            // The 1dp padding comes before the background, which insets the banner. Only the
            // bottom corners use the style's corner radius, matching the card's bottom edge. The
            // vertical padding applied after the background sits inside the banner color.
            Text(
                text = rank!!.toNumberOrdinal(),
                modifier = Modifier
                    .padding(1.dp)
                    .background(
                        color = tertiaryColorTint,
                        shape = RoundedCornerShape(
                            0.dp,
                            0.dp,
                            style.cardCornerRadius.radiusInDp.dp,
                            style.cardCornerRadius.radiusInDp.dp
                        )
                    )
                    .fillMaxWidth()
                    .padding(
                        vertical = 12.dp
                    ),
                style = TextStyle(
                    color = tertiaryColorTintText,
                    fontSize = if(itemSize.width < 400) 12.sp else 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                ),
                onTextLayout = { }
            )
    }
}
