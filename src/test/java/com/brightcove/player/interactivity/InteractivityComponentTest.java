package com.brightcove.player.interactivity;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brightcove.player.interactivity.models.Annotation;
import com.brightcove.player.interactivity.network.AnnotationsCallback;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Interactivity over a video: the annotations of the video come from the interactivity server (the stand-in on
 * localhost:8089 serving src/test/resources/stand-in/interactivity), and each shows over the video at its time as the
 * video plays.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractivityComponentTest {
    /**
     * Stubs and recorded requests live as long as this server, so a stub one test adds stays for
     * every later test. WireMock tries the newest stubs first, so the later, narrower stub for
     * 5550002 wins over the default.
     */
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // With a classpath root, withBodyFile paths are looked up in the __files folder under that
        // root.
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/interactivity"));
        standIn.start();
        // urlPathEqualTo ignores the query string, so this stub answers any video_id.
        standIn.stubFor(get(urlPathEqualTo("/interactivity/api/accounts/1234/projects/"))
                .willReturn(aResponse().withBodyFile("interactivity/project.json")));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theVideosAnnotationsComeFromTheServerAndEachShowsAtItsTime() throws Exception {
        BaseVideoView videoView = videoWithAnnotations("5550001");
        // Exactly one request carried video_id=5550001. The other test asks only for 5550002, so
        // its requests do not change this count.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/interactivity/api/accounts/1234/projects/"))
                .withQueryParam("video_id", equalTo("5550001"))).size());

        // the annotation starts at 2 s and lasts 5 s of the video
        videoView.start();
        // After 1500 ms, before the 2 s start, the text is hidden. At 2500 ms it falls within 2 to
        // 7 s and shows. At 7500 ms it is past the end and hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(showsText(videoView, "Shop the jersey"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(showsText(videoView, "Shop the jersey"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(showsText(videoView, "Shop the jersey"));
    }

    @Test
    public void aJumpToAnAnnotationTheVideoDoesNotHaveGoesBackToTheStart() throws Exception {
        // withQueryParam limits this stub to 5550002, which then gets the jump body instead of the
        // default.
        standIn.stubFor(get(urlPathEqualTo("/interactivity/api/accounts/1234/projects/"))
                .withQueryParam("video_id", equalTo("5550002"))
                .willReturn(aResponse().withBodyFile("interactivity/jump.json")));
        BaseVideoView videoView = videoWithAnnotations("5550002");
        List<Object> seeks = new ArrayList<>();
        // Records the seekPositionLong property of every seekTo event, as the emitter delivers it.
        videoView.getEventEmitter().on("seekTo", event -> seeks.add(event.properties.get("seekPositionLong")));

        // at 2 s the video jumps to annotation b-9, which it does not have
        videoView.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertFalse(seeks.isEmpty());
        // The set drops repeats, so any number of seeks passes as long as each went to 0L. A boxed
        // Long is needed, because an Integer 0 would not be equal.
        assertEquals(Collections.singleton(0L), new HashSet<>(seeks));
    }

    /** A video in a player over an activity, with its annotations loaded from the server. */
    private static BaseVideoView videoWithAnnotations(String videoId) throws InterruptedException {
        // setup() moves the activity through create, start and resume, so its views are attached
        // and can report isShown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseVideoView videoView = new BaseVideoView(activity);
        activity.setContentView(videoView, new FrameLayout.LayoutParams(640, 360));
        // "1234" matches the account passed to getAnnotations and the accounts/1234 path that the
        // stub answers.
        videoView.add(new Video(videoId, "1234", Collections.singletonMap("duration", 60000L)));

        InteractivityComponent interactivity = new InteractivityComponent(videoView);
        // The AtomicReference lets the callback hand its result to the waiting loop below,
        // whichever thread the callback runs on.
        AtomicReference<List<Annotation>> loaded = new AtomicReference<>();
        interactivity.getAnnotations("1234", videoId, new AnnotationsCallback<List<Annotation>>() {
            @Override
            public void onSuccess(List<Annotation> result) {
                loaded.set(result);
            }

            @Override
            public void onError(Throwable error) {
                // A failed load throws instead of leaving loaded empty, so the failure shows its
                // cause rather than only the timeout message.
                throw new AssertionError(error);
            }
        });
        // The same 10 s polling as above: it runs queued main-looper tasks, then sleeps 50 ms
        // until the callback has stored a list.
        long end = System.currentTimeMillis() + 10000;
        while (loaded.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no annotations came back", loaded.get());
        return videoView;
    }

    /**
     * A depth-first search of the view tree. isShown is true only if the view and every ancestor
     * are visible and attached, and contentEquals compares the text's characters whatever
     * CharSequence type getText returns.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Neither this view nor any descendant shows the text.
        return false;
    }
}
