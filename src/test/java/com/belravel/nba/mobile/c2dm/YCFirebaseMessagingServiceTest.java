/*
 * Checks, under Robolectric, the two ways a push reaches the user and the categories a fresh
 * install is signed up for. In the first test a RemoteMessage goes straight to the messaging
 * service's onMessageReceived. The test then reads the message cache, the notification manager's
 * shadow and the activity that the notification's PendingIntent starts, and finally builds the
 * home from that intent to see which screen it opens. The second test starts the home with a
 * launcher intent that carries the same fields as extras. Config and BetterC2DMManager hold static
 * state that outlives a single test in the process, so each test sets what it relies on.
 */
package com.belravel.nba.mobile.c2dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belravel.common.android.data.Message;
import com.belravel.nba.mobile.calendar.CalendarActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.messagecentre.MessageCache;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;

/** A push that FCM hands the app's messaging service, on a device registered for push. */
@RunWith(RobolectricTestRunner.class)
public class YCFirebaseMessagingServiceTest {

    @Test
    public void aPushIsKeptInTheMessageCentreAndShownAsANotificationWhoseTapOpensItsAction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the config does when notifications are on; the device holds an FCM registration
        Config.configNotificationSettings(app);
        // A static field, so the value stays set for any later test in the same JVM.
        BetterC2DMManager.REGISTRATION_KEY = "fcm-registration-token";

        RemoteMessage push = new RemoteMessage.Builder("panthers@fcm.googleapis.com")
                .addData(BetterC2DMManager.FIELD_MESSAGE, "Gates open at 6")
                .addData(BetterC2DMManager.FIELD_TITLE, "Game day")
                .addData(BetterC2DMManager.FIELD_TAG, "GAME_START")
                .addData(BetterC2DMManager.FIELD_ACTION, "yc://feature/SCHED")
                .addData(BetterC2DMManager.PUSH_ID, "4711")
                .build();
        // setupService creates the service, and the push is handed to onMessageReceived directly,
        // with no FCM connection involved.
        Robolectric.setupService(YCFirebaseMessagingService.class).onMessageReceived(push);
        // Any work the service posted to the main looper runs only here, because Robolectric's
        // paused looper otherwise leaves it queued and the checks below would find nothing.
        shadowOf(Looper.getMainLooper()).idle();

        List<Message> cached = MessageCache.retrieveMessageList(app);
        assertEquals(1, cached.size());
        assertEquals("Gates open at 6", cached.get(0).message);
        assertEquals("Game day", cached.get(0).title);
        assertEquals("GAME_START", cached.get(0).tag);
        // The cache holds the action with its slashes escaped as in JSON, so the check looks for
        // the escaped form inside it; the action itself serves as the failure message.
        assertTrue(cached.get(0).action, cached.get(0).action.contains("yc:\\/\\/feature\\/SCHED"));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Game day", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Gates open at 6", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(BetterC2DMManager.NOTIFICATION_CHANNEL_ID, notification.getChannelId());

        // Firing the PendingIntent records the activity it starts on the application's shadow
        // instead of launching it.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NBAHomeActivity.class.getName(), opened.getComponent().getClassName());
        // The extra keys are literal strings, and the push id travels as the string 4711.
        assertTrue(opened.getBooleanExtra("notification dialog extra is launched from push", false));
        assertEquals("yc://feature/SCHED", opened.getStringExtra("notification dialog extra action"));
        assertEquals("4711", opened.getStringExtra("notification dialog extra push id"));

        // Static and shared by every test in the process; with false, the home is expected to
        // route the action to CalendarActivity rather than RedesignCalendarActivity.
        Config.USE_REDESIGN_CALENDAR = false; // the config's calendar (a test before may have set the redesign's)
        // setup runs create, start and resume, during which the home reads the push extras and
        // starts the screen for its action.
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class, opened).setup().get();
        assertEquals(CalendarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushTheSystemShowedOpensTheLauncherWhichKeepsItAndOpensItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        // A launcher intent with the push fields as plain extras, the shape of a tap on a
        // notification that the system drew itself.
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra(BetterC2DMManager.FIELD_MESSAGE, "Ada North is back")
                .putExtra(BetterC2DMManager.FIELD_TITLE, "Lineup")
                .putExtra(BetterC2DMManager.FIELD_ACTION, "yc://feature/PLAYER?id=p9")
                .putExtra(BetterC2DMManager.PUSH_ID, "4712");

        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class, tap).setup().get();

        List<Message> cached = MessageCache.retrieveMessageList(app);
        assertEquals(1, cached.size());
        assertEquals("Ada North is back", cached.get(0).message);
        assertEquals("Lineup", cached.get(0).title);
        // The action, which carries the query id=p9, resolves to the player screen.
        assertEquals(PlayerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreshInstallIsSignedUpForTheCategoriesThatAreOnByDefault() {
        // as the config does when notifications are on, with nothing chosen yet
        Config.configNotificationSettings(RuntimeEnvironment.getApplication());

        // (a game's tag that an earlier test of the process added may stand beside them)
        assertTrue(BetterC2DMManager.getAllTags().toString(),
                BetterC2DMManager.getAllTags().containsAll(Set.of("BREAKING_NEWS", "GAME_START", "FINAL_SCORE", "STH")));
    }
}
