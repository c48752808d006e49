/*
 * Provides a tap-to-reveal cover that fades in over content while the caller asks for it and fades
 * out once tapped. The caller's `isCoverVisible` flag and a remembered local `wasHidden` flag
 * together decide whether the cover is shown. A tap sets `wasHidden`, and the caller turning the
 * flag off clears it, so each new showing starts covered.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.dayofevent.ui.R

object BarcodeCoverViewComposables {

    @Composable
    fun BarcodeCoverViewComposable(isCoverVisible: Boolean, modifier: Modifier = Modifier) {
        // Remembered across recompositions, so a tap stays in effect while `isCoverVisible` stays
        // true. It is kept per call site and lost if the composable leaves composition.
        val wasHidden = remember { mutableStateOf(false) }
        // Example: visible, tap (hidden), parent passes false (reset), parent passes true again,
        // and the cover fades back in.
        if (!isCoverVisible) {
            // reset so the cover is shown again the next time it becomes visible
            wasHidden.value = false
        }

        // Shown only when the caller wants a cover and it has not been tapped away in the current
        // showing; changes animate as fades.
        AnimatedVisibility(
            visible = isCoverVisible && !wasHidden.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The background is 95% opaque, so content beneath shows only faintly. The click
            // lambda is remembered, so `clickable` receives the same instance on each
            // recomposition.
            Column(
                modifier = modifier
                    .background(DesignSystemTheme.colors.backgroundPrimary.copy(alpha = 0.95f))
                    .clickable(onClick = remember { { wasHidden.value = true } }),
                verticalArrangement = Arrangement.spacedBy(
                    DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
                    Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image reuses the label text as its content description.
                Image(
                    painter = painterResource(R.drawable.sg_ic_tap_to_show),
                    contentDescription = stringResource(R.string.sg_parties_tap_to_show)
                )

                DesignSystemText(
                    text = stringResource(R.string.sg_parties_tap_to_show),
                    style = DesignSystemTypography.Style.Text4,
                    textAlign = TextAlign.Center,
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }
        }
    }
}
