/*
 * Draws a Google Wallet badge as a pill-shaped button that is 48 dp tall with 24 dp corners. When
 * isAddMode changes, it crossfades between the add badge and the view badge, and each image gets
 * its own content description. With no onClick, the badge is still shown but takes no taps.
 */
package com.galrotro.wallet.view.google

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.wallet.view.R

@Composable
fun GoogleWalletCondensedButton(
    modifier: Modifier = Modifier,
    isAddMode: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The shadowing chains height, clip and the optional click onto the caller's modifier. Clip
    // comes before clickable so the click ripple stays inside the rounded shape.
    @Suppress("NAME_SHADOWING")
    val modifier = modifier
        .height(48.dp)
        .clip(shape = RoundedCornerShape(24.dp))
        // Only clickable when a click handler is given
        .let { if (onClick != null) it.clickable { onClick() } else it }

    // The content uses addMode rather than isAddMode, so the outgoing frame keeps its old badge
    // while it fades. FillHeight scales each badge to the 48 dp height.
    Crossfade(
        targetState = isAddMode,
        modifier = modifier,
        label = "google_wallet_button_mode_crossfade",
    ) { addMode ->
        Image(
            painter = painterResource(id = if (addMode) R.drawable.enus_add_to_google_wallet_add_wallet_badge else R.drawable.enus_view_in_google_wallet_view_badge),
            contentDescription = stringResource(id = if (addMode) R.string.sg_add_to_google_wallet_content_description else R.string.sg_view_in_google_wallet_content_description),
            contentScale = ContentScale.FillHeight,
        )
    }
}
