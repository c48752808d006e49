/*
 * Returns the URL of the caption rendition in an HLS multivariant playlist whose language matches
 * the requested one, or an empty string when the manifest is null or nothing matches.
 */
package com.brightcove.player.hls

import android.util.Log
import androidx.media3.exoplayer.hls.HlsManifest

class HlsUtil {

    companion object {

        fun getCaptionsURLFromHLSManifest(manifest: HlsManifest?, language: String?): String {
            // Captions are matched by language
            if(manifest == null) {
                Log.e("HlsUtils", "The manifest file cannot be null when extracting the captions")
                return ""
            }
            // Closed captions are checked before subtitles, so if both hold the language, the
            // closed-caption URL is returned; language comparison is case-sensitive.
            for (closedCaption in manifest.multivariantPlaylist.closedCaptions) {
                if(closedCaption.format.language.equals(language)) {
                    return "${closedCaption.url}"
                }
            }
            for (subtitle in manifest.multivariantPlaylist.subtitles) {
                if(subtitle.format.language.equals(language)) {
                    return "${subtitle.url}"
                }
            }
            return ""
        }

    }
}
