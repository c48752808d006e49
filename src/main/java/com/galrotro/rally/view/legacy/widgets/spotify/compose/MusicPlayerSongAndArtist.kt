/*
 * Renders a track title above an artist line in a full-width column, with both lines centred and
 * each held to a single line that ends in an ellipsis when it is too long. The preview functions
 * below pass short, long, empty and overflowing strings, so each of these layouts can be checked
 * in the tooling.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * The column is made to fill the available width, so TextAlign.Center centres each line across
 * that whole width. Because both texts are capped at one line, a long title cannot push the artist
 * line downward.
 */
@Composable
internal fun MusicPlayerSongAndArtist(
  songName: String,
  artistName: String,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Title line: maxLines = 1 with Ellipsis trims a long name to one line ending in an ellipsis
    // instead of wrapping it.
    DesignSystemText(
      text = songName,
      style = DesignSystemTypography.Style.Heading4,
      color = DesignSystemTypography.Color.PrimaryAlt,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
    // The 4 dp gap is fixed and is kept even when artistName is empty, as in PreviewOnlySongName.
    Spacer(Modifier.height(4.dp))
    // Artist line: it uses the Text2 style in place of Heading4, with the same colour and the same
    // one-line ellipsis rule as the title.
    DesignSystemText(
      text = artistName,
      style = DesignSystemTypography.Style.Text2,
      color = DesignSystemTypography.Color.PrimaryAlt,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

/**
 * Baseline preview with an ordinary-length title and artist.
 */
@Preview
@Composable
fun PreviewSongAndArtist() {
  SgPreview {
    MusicPlayerSongAndArtist(
      songName = "Sunlight (Major Lazer & Burna Boy) (feat. Burna Boy)",
      artistName = "Major Lazer & Burna Boy"
    )
  }
}

/**
 * Both names are repeated until they run past one line, so both rows should show an ellipsis
 * rather than wrap.
 */
@Preview
@Composable
fun PreviewSongAndArtistLongNames() {
  SgPreview {
    MusicPlayerSongAndArtist(
      songName = "Sunlight (Major Lazer & Burna Boy) (feat. Burna Boy) (feat. Burna Boy) (feat. Burna Boy)",
      artistName = "Major Lazer & Burna Boy, Major Lazer & Burna Boy, Major Lazer & Burna Boy, Major Lazer & Burna Boy"
    )
  }
}

/**
 * With an empty artist name, the title row and the spacer below it still render.
 */
@Preview
@Composable
fun PreviewOnlySongName() {
  SgPreview {
    MusicPlayerSongAndArtist(
      songName = "Sunlight (Major Lazer & Burna Boy) (feat. Burna Boy) (feat. Burna Boy)",
      artistName = ""
    )
  }
}

/**
 * Both strings are empty, so the block's height can be compared with the filled previews.
 */
@Preview
@Composable
fun PreviewBothEmptyShouldHaveTheSameHeight() {
  SgPreview {
    MusicPlayerSongAndArtist(
      songName = "",
      artistName = ""
    )
  }
}

/**
 * Both strings are far wider than any screen, so both rows must end in an ellipsis.
 */
@Preview
@Composable
fun PreviewOverflowShouldEllipsize() {
  SgPreview {
    MusicPlayerSongAndArtist(
      songName = "........................................................................................................................................................................1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-............................................................................................................................................................................",
      artistName = "........................................................................................................................................................................1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-1234567890-............................................................................................................................................................................",
    )
  }
}
