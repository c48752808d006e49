/*
 * Draws one page of the song carousel: the track's artwork as a fixed-size, rounded, cropped
 * image, then a spacer, then its song and artist names. The artwork shrinks and fades as the pager
 * is dragged away from a snapped position. Reading pagerState inside graphicsLayer applies the
 * change in the layer phase rather than through recomposition.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs

import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.model.widgets.WidgetsResponse

import kotlinx.collections.immutable.ImmutableList

/**
 * trackImages is indexed directly by the page number, so the pager's page count must not exceed
 * its size or the lookup throws.
 */
internal class SpotifyWidgetComposablesSpotifySongCarouselClosure(
    private val trackImages: ImmutableList<WidgetsResponse.Widget.Spotify.Data.Track>,
    private val pagerState: PagerState,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The layer transform comes before size and clip in the modifier chain, so scaling and
            // fading act on the already clipped square image.
            SgImage(
                imageUrl = trackImages[page].artworkUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .graphicsLayer {
                            // The offset's sign only gives the drag direction, so abs makes left
                            // and right swipes look the same; every page drawn reads this one
                            // pager-wide value rather than an offset of its own.
                            val pageOffset = abs(x = pagerState.currentPageOffsetFraction)

                            // Add scaling and change opaqueness for when the pager is swiped
                            val scale = lerp(
                                start = 0.85f,
                                stop = 1f,
                                fraction = 1f - pageOffset.coerceIn(
                                    minimumValue = 0f,
                                    maximumValue = 1f,
                                ),
                            )

                            // Scale runs from 0.85 at offset 1 up to 1 at rest; for offset 0.3 the
                            // fraction is 0.7 and the scale is 0.85 + 0.15 times 0.7 = 0.955.
                            scaleX = scale
                            scaleY = scale

                            // Alpha uses the same fraction between 0.5 and 1, so offset 0.3 gives
                            // 0.5 + 0.5 times 0.7 = 0.85.
                            alpha = lerp(
                                start = 0.5f,
                                stop = 1f,
                                fraction = 1f - pageOffset.coerceIn(
                                    minimumValue = 0f,
                                    maximumValue = 1f,
                                ),
                            )
                        }
                        .size(
                            dimensionResource(
                                id = com.galrotro.rally.view.R.dimen.sg_spotify_album_image_size,
                            ),
                            dimensionResource(
                                id = com.galrotro.rally.view.R.dimen.sg_spotify_album_image_size,
                            ),
                        ).clip(
                            RoundedCornerShape(
                                dimensionResource(
                                    id = com.galrotro.rally.view.R.dimen.sg_spotify_album_image_corner_radius,
                                ),
                            ),
                        ),
                placeholder = painterResource(com.galrotro.android.ui.R.drawable.sg_empty_background_pattern),
                contentScale = ContentScale.Crop,
            )

            DesignSystemSpacer(spacing = Spacing.Vertical.Large)

            // Missing song or artist names are shown as empty text instead of being left out.
            MusicPlayerSongAndArtist(
                songName = trackImages[page].name ?: "",
                artistName = trackImages[page].artistLabel ?: "",
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }
    }
}
