/*
 * Loads one media item for audio playback: it builds a networking manager from the base URL, the
 * media-item path resource and the id, with default and geo parameters enabled, and returns the
 * first entry of the first group in the fetched MediaData.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.repository

import android.app.Application
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.network.CoroutineNetworkingManager
import com.belravel.nba.mobile.media.data.MediaData
import com.belravel.nba.mobileapp.R

class RedesignAudioRepository(private val application: Application) {

     suspend fun getAudioMediaItem(mediaItemId: String): MediaItem? {
        val networkingManager = CoroutineNetworkingManager.Builder(
            application.getString(R.string.base_url)
                    + application.getString(R.string.LOADING_PATH_MEDIA_ITEM)
                    + mediaItemId
        ).setDefaultParamaters(enabled = true)
            .setGeoParamaters(enabled = true)
            .build()

        val mediaData = networkingManager.fetchDataFromUrl(MediaData::class.java)
        // The safe calls turn a null response or a null first group into a null result instead of
        // throwing.
        val mediaGroup = mediaData?.get(0)
        return mediaGroup?.get(0)
    }

}
