package com.alletec.livenotifications;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.containing;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.YCFirebaseMessagingService;
import com.belravel.nba.mobile.util.config.Config;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * A live game: the live activities push starts the service, which shows the game the config server lists
 * (config_base_url + /Config/LiveActivities on the stand-in) in one ongoing notification, subscribes the device
 * to the game's push tag, and shows the content state that a push carries.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivitiesServiceTest {
    private static final String GAME = "FLA-TBL-20250412";
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/live-games"));
        standIn.start();
        standIn.stubFor(get(urlPathEqualTo("/config/Config/LiveActivities")).willReturn(aResponse().withBodyFile("config/Config/LiveActivities")));
        standIn.stubFor(post(urlPathEqualTo("/push/Register")).willReturn(aResponse().withStatus(200)));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void aLiveGamePushStartsTheOngoingNotificationWithTheServersGameAndThePushedScore() {
        Application app = RuntimeEnvironment.getApplication();
        // a device opted in to push, with its FCM registration (the application made the live activities' helper)
        Config.configNotificationSettings(app);
        BetterC2DMManager.HAS_OPTED_IN = true;
        BetterC2DMManager.REGISTRATION_KEY = "fcm-registration-token";
        assertNotNull(LiveActivitiesManager.getHelper());

        String pushedState = "{\"leftTeamScore\":2,\"rightTeamScore\":0,\"period\":\"P3\",\"playPeriodTimeRemaining\":89,"
                + "\"playClockRunning\":false}";
        // the push reaches the app's messaging service, whose receive path hands it to the live activities
        RemoteMessage push = new RemoteMessage.Builder("panthers@fcm.googleapis.com")
                .addData("LIVE_ACTIVITY", pushedState).addData("activityId", GAME).build();
        Robolectric.setupService(YCFirebaseMessagingService.class).onMessageReceived(push);
        Intent started = await(() -> {
            for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(LiveActivitiesService.class.getName())) {
                    return next;
                }
            }
            return null;
        });
        assertEquals(GAME, started.getStringExtra("activityId"));
        assertEquals(pushedState, started.getStringExtra("contentState"));

        // the service comes up: it loads the games from the config server and shows the first
        ServiceController<LiveActivitiesService> service = Robolectric.buildService(LiveActivitiesService.class, started).create();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = await(() -> customNotification(notifications));
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(LiveActivitiesManager.NOTIFICATION_ID, shadowOf(service.get()).getLastForegroundNotificationId());
        View game = render(app, shown.contentView);
        assertEquals("1", text(game, R.id.left_team_score));
        assertEquals("0", text(game, R.id.right_team_score));
        assertEquals("P2", text(game, R.id.UpperText));
        assertEquals("10:00", text(game, R.id.MiddleText));
        assertEquals("Power play", text(game, R.id.LowerText));
        assertEquals("ESPN+", text(game, R.id.tv_channel));
        standIn.verify(getRequestedFor(urlPathEqualTo("/config/Config/LiveActivities")));
        // the device is subscribed to the game's pushes
        standIn.verify(postRequestedFor(urlPathEqualTo("/push/Register")).withRequestBody(containing(GAME)));

        // the push's content state replaces the saved game's
        service.withIntent(started).startCommand(0, 1);
        View updated = await(() -> {
            Notification n = customNotification(notifications);
            View v = n == null ? null : render(app, n.contentView);
            return v != null && "2".equals(text(v, R.id.left_team_score)) ? v : null;
        });
        assertEquals("P3", text(updated, R.id.UpperText));
        assertEquals("1:29", text(updated, R.id.MiddleText));
        assertEquals(View.GONE, updated.findViewById(R.id.LowerText).getVisibility());
        assertEquals("ESPN+", text(updated, R.id.tv_channel));

        service.destroy();
        assertFalse(shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.contentView != null));
    }

    /** The live activities notification once it shows a game (the loading one has no custom view). */
    private static Notification customNotification(NotificationManager notifications) {
        Notification n = shadowOf(notifications).getNotification(LiveActivitiesManager.NOTIFICATION_ID);
        return n != null && n.contentView != null ? n : null;
    }

    /**
     * The notification's view as the system UI draws it. The team logos are checked apart: each is a readable image
     * of the app's image provider (the empty image for a game without logos); the JVM here can't close the image
     * decoder's file descriptor, so they are left out of the drawn view.
     */
    private static View render(Context context, RemoteViews views) {
        try {
            RemoteViews copy = views.clone();
            Field actions = RemoteViews.class.getDeclaredField("mActions");
            actions.setAccessible(true);
            List<?> list = (List<?>) actions.get(copy);
            for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
                Object action = it.next();
                Field method = findField(action.getClass(), "mMethodName");
                if (method != null && "setImageURI".equals(method.get(action))) {
                    Field value = findField(action.getClass(), "mValue");
                    Uri logo = (Uri) value.get(action);
                    assertNotNull(logo.toString(), context.getContentResolver().openFileDescriptor(logo, "r"));
                    it.remove();
                }
            }
            return copy.apply(context, new FrameLayout(context));
        } catch (ReflectiveOperationException | FileNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper while the background work goes on, until the value is there (ten seconds at most). */
    private static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        T result = null;
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        assertNotNull("timed out", result);
        return result;
    }
}
