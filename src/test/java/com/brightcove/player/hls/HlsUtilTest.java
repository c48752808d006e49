/*
 * Starts a WireMock server once for the class through ScreenChecks and has an ExoPlayer load the
 * master playlist from it. The test waits until the player exposes an HlsManifest, then passes
 * that manifest to HlsUtil.Companion.getCaptionsURLFromHLSManifest with several language codes.
 */
package com.brightcove.player.hls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsManifest;

import com.belravel.nba.mobile.ScreenChecks;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The captions URL of a video, read from the HLS manifest that the player loads from the video server (the stand-in
 * on localhost:8089 serving src/test/resources/stand-in/video).
 */
@RunWith(RobolectricTestRunner.class)
public class HlsUtilTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = ScreenChecks.startStandIn("stand-in/video");
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theCaptionsUrlOfALanguageComesFromTheVideosHlsManifest() throws Exception {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        player.setMediaItem(MediaItem.fromUri("http://localhost:8089/video/master.m3u8"));
        player.prepare();
        // Polls for up to 10 s. Each pass runs the main-looper tasks the player has queued, then
        // sleeps 50 ms so its loading threads can fetch the playlists.
        long end = System.currentTimeMillis() + 10000;
        while (!(player.getCurrentManifest() instanceof HlsManifest) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // On timeout the manifest is still null, and the cast leaves it null, so assertNotNull
        // reports the failure with its message.
        HlsManifest manifest = (HlsManifest) player.getCurrentManifest();
        assertNotNull("the player loaded no HLS manifest", manifest);
        // The player is released before the lookups, which need only the manifest object already
        // in hand.
        player.release();

        // The language code "es" selects the Spanish subtitle playlist, given as a full URL on the
        // same local server.
        assertEquals("http://localhost:8089/video/subtitles/es.m3u8", HlsUtil.Companion.getCaptionsURLFromHLSManifest(manifest, "es"));
        // no rendition in that language, or no manifest: no captions
        assertEquals("", HlsUtil.Companion.getCaptionsURLFromHLSManifest(manifest, "fr"));
        assertEquals("", HlsUtil.Companion.getCaptionsURLFromHLSManifest(null, "es"));
    }
}
