package com.belravel.nba.mobile.video.ima;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A video item, opened with its media item link from the home: the media router sends it to the auto-playing
 * video player, whose player fragment fetches the item's video from the stand-in
 * (src/test/resources/stand-in/media-video) and, with no ad tag, hands it to the video view with no preroll.
 */
@RunWith(RobolectricTestRunner.class)
public class ImaVideoAutoPlayerActivityTest {
    /**
     * Its host and port must match the server below; the same string goes into the link and is
     * compared with the video view's path.
     */
    private static final String VIDEO_URL = "http://localhost:8089/video/highlights.m3u8";
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/media-video"));
        standIn.start();
        standIn.stubFor(get(urlPathEqualTo("/video/highlights.m3u8")).willReturn(aResponse().withBodyFile("video/highlights.m3u8")));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void aVideoItemOpensThePlayerOnItsVideo() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        // The URL is appended unencoded as the last parameter; the item.url check below shows it
        // comes back whole.
        YCUrlResolver.get().resolveUrl("yc://action/MEDIA_ITEM?type=VIDEO&id=v1&title=Highlights&url=" + VIDEO_URL, home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImaVideoAutoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The item travels as a Serializable extra under EXTRA_ITEM.
        MediaItem item = (MediaItem) intent.getSerializableExtra(ImaVideoAutoPlayerActivity.EXTRA_ITEM);
        assertEquals(VIDEO_URL, item.url);

        ImaVideoAutoPlayerActivity player = Robolectric.buildActivity(ImaVideoAutoPlayerActivity.class, intent).setup().get();
        assertEquals("Highlights", ((TextView) player.findViewById(R.id.video_playing_title)).getText().toString());
        Fragment fragment = player.getSupportFragmentManager().findFragmentById(R.id.video_container);
        assertTrue(String.valueOf(fragment), fragment instanceof VideoPlayerFragment);
        // A non-null view means the fragment's view was created during the activity's setup.
        assertNotNull(fragment.getView());

        // the fragment fetches the video from the stand-in, then (no ad tag: no preroll) gives it to the video view
        VideoView video = player.findViewById(R.id.video_player_video);
        // The path is set only after the fragment's fetch is answered, so it is polled for.
        settle(() -> VIDEO_URL.equals(shadowOf(video).getVideoPath()));
        assertEquals(VIDEO_URL, shadowOf(video).getVideoPath());
        // At least one request was made; the count is not pinned to one.
        assertFalse(standIn.findAll(getRequestedFor(urlPathEqualTo("/video/highlights.m3u8"))).isEmpty());
        assertFalse(((VideoPlayerFragment) fragment).isAdPlaying());
    }

    @Test
    public void aPlayerReopenedPausedKeepsItsVideoPausedAndPlaysTheNextOne() throws Exception {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://action/MEDIA_ITEM?type=VIDEO&id=v1&title=Highlights&url=" + VIDEO_URL, home);
        // reopened from the docked player, whose video was paused
        Intent intent = shadowOf(home).getNextStartedActivity().putExtra(ImaVideoAutoPlayerActivity.EXTRA_IS_MEDIA_PAUSED, true);
        ImaVideoAutoPlayerActivity player = Robolectric.buildActivity(ImaVideoAutoPlayerActivity.class, intent).setup().get();
        VideoPlayerFragment fragment = (VideoPlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.video_container);
        VideoView video = player.findViewById(R.id.video_player_video);
        settle(() -> VIDEO_URL.equals(shadowOf(video).getVideoPath()));
        // Setting a path does not prepare a VideoView under Robolectric, so the prepare and seek
        // callbacks the player waits on are fired by hand.
        loadAndSeek(video);
        assertFalse(video.isPlaying());

        MediaItem next = new MediaItem(new Node());
        next.type = MediaItem.Type.VIDEO;
        next.id = "v2";
        next.title = "Recap";
        // A query string makes the two paths distinct for the assertions, while the server's
        // path-only match still answers it.
        next.url = VIDEO_URL + "?clip=2";
        fragment.playMedia(next);
        settle(() -> next.url.equals(shadowOf(video).getVideoPath()));
        assertEquals(next.url, shadowOf(video).getVideoPath());
        loadAndSeek(video);
        assertTrue(video.isPlaying());
    }

    /** The video view's player has loaded its video, and the seek to its start that the fragment asks for is done. */
    private static void loadAndSeek(VideoView video) throws Exception {
        String url = shadowOf(video).getVideoPath();
        // Registers a 60000 ms (60 s) duration with no preparation delay for this URL, so
        // ShadowMediaPlayer accepts it as a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A separate player, not the video view's own, handed to the view's listener as the player
        // that prepared.
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(url);
        // Calls the prepared listener the video view holds, as its own player would on finishing
        // preparation.
        shadowOf(video).getOnPreparedListener().onPrepared(mediaPlayer);
        // Fires the seek-complete listener set on this player, which the prepared handler
        // registers when it seeks.
        shadowOf(mediaPlayer).invokeSeekCompleteListener();
    }
}
