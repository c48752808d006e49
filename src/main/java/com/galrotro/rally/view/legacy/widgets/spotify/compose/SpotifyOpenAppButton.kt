/*
 * Draws a centered, full-width clickable row with a Spotify logo and a localized open-in-Spotify
 * label, and passes taps to the caller's callback. The preview renders it with a no-op handler.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.rally.view.R

/**
 * A full-width row showing the Spotify logo and an "open in Spotify" label; clicking it invokes [onClick].
 */
@Composable
public fun SpotifyOpenAppButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so it survives recomposition. Together with indication
    // = null below, taps show no ripple or pressed highlight.
    val source = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onClick() },
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo has a null contentDescription, so accessibility services announce only the text
        // label. Its size comes from a dimension resource, with an 8dp gap before the text.
        Image(
            painter = painterResource(id = R.drawable.ic_spotify_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(dimensionResource(id = R.dimen.sg_spotify_icon_size)),
        )
        // Because the Row itself is clickable and fills the width, taps on the empty space around
        // this centered content also trigger onClick.
        DesignSystemText(
            text = stringResource(id = R.string.open_in_spotify),
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.PrimaryAlt,
        )
    }
}

@Preview
@Composable
fun PreviewDefaultSpotifyOpenApp() {
    SgPreview {
        // The empty trailing lambda binds to onClick, because modifier has a default, so taps in
        // the preview do nothing.
        SpotifyOpenAppButton {
        }
    }
}
