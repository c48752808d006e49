/*
 * Draws a single named stat as a centred column: an optional tinted round icon, then a large
 * value, then a smaller label. The Style passed in supplies every colour, resolved against the
 * current Context. The card emits nothing at all when both the image URL and the value are empty,
 * even if a name is present. The value and the name each go to AutoResizeTextView with their own
 * font-size range and weight.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders.f81

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belravel.common.android.util.FontService
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.statistics.team.NamedValueStat
import com.belravel.nba.mobile.ui.AutoResizeTextView

@Composable
fun F81Card(data: NamedValueStat, style: Style) {
    val context = LocalContext.current

    // Only the image URL and the value decide whether anything is drawn. For example, an empty URL
    // with value "23" shows no icon, but the value and the name still appear.
    if (data.imageUrl.isNotEmpty() || data.value.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(
                horizontal = 24.dp,
                vertical = 12.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon slot is left out entirely when there is no URL, so the value moves up to
            // the top of the column.
            if (data.imageUrl.isNotEmpty()) {
                AsyncImage(
                    model = data.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .background(
                            color = Color(style.getCardPrimaryTintColor(context)),
                            shape = CircleShape
                        )
                        .padding(4.dp),
                    colorFilter = ColorFilter.tint(Color(style.getCardPrimaryTintTextColor(context)))
                )
            }

            // The value is given 42sp as its largest size and 32sp as its smallest, with weight
            // 900 set both in the style and as separate arguments.
            AutoResizeTextView(
                text = data.value,
                style = TextStyle(
                    color = Color(style.getCardPrimaryTextColor(context)),
                    fontSize = 42.sp,
                    fontWeight = FontWeight(900),
                    fontFamily = FontFamily(FontService.primaryExtraBold()),
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center
                ),
                maxFontSize = 42.sp,
                minFontSize = 32.sp,
                fontWeight = FontWeight(900),
                fontFamily = FontFamily(FontService.primaryExtraBold())
            )


            // The name must be non-null here. It may use up to two lines, and its size range is
            // 12sp down to 10sp.
            AutoResizeTextView(
                text = data.name!!,
                maxLines = 2,
                style = TextStyle(
                    color = Color(style.getCardSecondaryTextColor(context)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(FontService.primaryRegular()),
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center
                ),
                maxFontSize = 12.sp,
                minFontSize = 10.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(FontService.primaryRegular())
            )

        }
    }
}
