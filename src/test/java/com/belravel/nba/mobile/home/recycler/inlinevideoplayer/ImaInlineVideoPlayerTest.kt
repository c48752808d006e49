package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

import android.media.MediaPlayer
import android.preference.PreferenceManager
import android.widget.FrameLayout
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.ScreenChecks.settle
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.belravel.nba.mobile.video.ima.ImaVideoView
import com.github.tomakehurst.wiremock.WireMockServer
import com.github.tomakehurst.wiremock.client.WireMock.aResponse
import com.github.tomakehurst.wiremock.client.WireMock.get
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.github.tomakehurst.wiremock.core.WireMockConfiguration.options
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The home's inline video player, with the preroll config of the stand-in's ad server: a video whose preroll is
 * skipped is loaded at once and plays from where it was stopped.
 */
@RunWith(RobolectricTestRunner::class)
class ImaInlineVideoPlayerTest {

    @Test
    fun aVideoWhosePrerollIsSkippedPlaysFromWhereItWasStopped() {
        val home = Robolectric.buildActivity(NBAHomeActivity::class.java).setup().get()
        val item = MediaItem(Node())
        item.id = "v1"
        item.title = "Highlights"
        item.url = VIDEO_URL
        // the last play of this video stopped at 12 s
        PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("Highlightsv1", 12000).commit()
        var spinning = false
        val video = ImaVideoView(home)
        ImaInlineVideoPlayer.setOnPauseBehavior {}
            .setShowSpinnerBehavior { spinning = true }
            .setHideSpinnerBehavior { spinning = false }
            .setShowFullScreenToggleBehavior {}
            .setHideFullScreenToggleBehavior {}
        try {
            ImaInlineVideoPlayer.init(item, home).setVideoView(video).setVideoViewContainer(FrameLayout(home))
                .initImaController().loadPrerollConfigAndPlay()

            // no preroll: the video is loaded at once
            settle { VIDEO_URL == shadowOf(video).videoPath }
            assertEquals(VIDEO_URL, shadowOf(video).videoPath)

            // once loaded it seeks to where it was stopped, and plays when the seek is done
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), ShadowMediaPlayer.MediaInfo(60000, 0))
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(VIDEO_URL)
            shadowOf(video).onPreparedListener.onPrepared(mediaPlayer)
            assertEquals(12000, video.currentPosition)
            shadowOf(mediaPlayer).invokeSeekCompleteListener()
            assertTrue(video.isPlaying)
            assertFalse(spinning)
        } finally {
            ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        }
    }

    companion object {
        private const val VIDEO_URL = "http://localhost:8089/video/highlights.m3u8"
        private lateinit var standIn: WireMockServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            standIn = WireMockServer(options().port(8089).bindAddress("127.0.0.1"))
            standIn.start()
            // the ad server's preroll config: no preroll for any channel
            standIn.stubFor(get(urlPathEqualTo("/ads/Preroll")).willReturn(aResponse().withBody("<Preroll><DefaultInterval>0</DefaultInterval></Preroll>")))
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            standIn.stop()
        }
    }
}
