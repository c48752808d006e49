/*
 * Draws a notification-tag tile with a tinted bell icon above the tag's description, taking 30% of
 * the available width. The pushTagToggleEnabled flag picks the bell drawable, the circular
 * background color and the icon tint from the Style's primary or secondary card colors, so the
 * tile shows whether the tag is on. Tapping the icon only calls onPushTagToggled. The function
 * keeps no state of its own, so the caller must change pushTagToggleEnabled for the tile to redraw
 * in the other look.
 */
package com.belravel.nba.mobile.home.recycler.customviewholders.g42

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.nba.mobile.c2dm.NotificationTag
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobileapp.R

@Composable
fun G42Card(pushTagToggleEnabled: Boolean,
            data: NotificationTag,
            style: Style,
            isCarousalOrGrid: Boolean,
            onPushTagToggled: () -> Unit) {
    val context = LocalContext.current
    val imageIcon = painterResource(
        if (pushTagToggleEnabled)
            R.drawable.icon_bell_active
        else
            R.drawable.icon_bell_inactive
    )
    val backgroundColor = if (pushTagToggleEnabled)
        Color(style.getCardPrimaryTintColor(context))
    else
        Color(style.getCardSecondaryTintColor(context))
    // Despite its name this is a Color. It tints the icon with SrcIn, which keeps the drawable's
    // shape but replaces its colors.
    val colorFilter = if (pushTagToggleEnabled)
        Color(style.getCardPrimaryTintTextColor(context))
    else
        Color(style.getCardSecondaryTintTextColor(context))

    Column(
        modifier = Modifier
            .fillMaxWidth(0.3f)
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clickable modifier comes before the padding, so the whole circle, including its 8.dp
        // ring, responds to taps and not just the inner glyph.
        Image(
            painter = imageIcon,
            contentDescription = "",
            modifier = Modifier
                .clickable(onClick = onPushTagToggled)
                .background(backgroundColor, CircleShape)
                .padding(8.dp)
                .background(backgroundColor, CircleShape),
            colorFilter = ColorFilter.tint(colorFilter, BlendMode.SrcIn),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The text color stays the primary text color in both toggle states. Carousel or grid
        // layouts shrink the text from 16.sp to 12.sp.
        Text(
            style = TextStyle(
                textAlign = TextAlign.Center,
                color = Color(style.getCardPrimaryTextColor(context)),
                fontSize = if (isCarousalOrGrid) 12.sp else 16.sp
            ),
            text = data.description,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
