package com.belravel.nba.mobile.start;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by ./start.sh: Robolectric creates the manifest's Application (PanthersApplication), the
 * start creates the manifest's providers, then the launcher activity is started with ACTION_MAIN. With a link
 * (-Dstart.link=yc://...), the link is opened through YCUrlResolver from the home, as a tap on a card does. With a push
 * (-Dstart.push=message=...&action=yc://..., URL-encoded), before the link, the manifest's messaging service receives it
 * as from FCM and the notification the app posts is tapped. Then the top screen is drawn to target/start-screen.png and
 * its activity, fragments and texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp-xhdpi")
public class AppStart {
    private static final long SETTLE_MS = Long.getLong("start.settle", 4000);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // as Android does: unbinding a service reports no disconnection (the ticketing SDK's browser warm-up unbinds)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // as Android does when the process starts, before any activity: every provider the manifest declares is
        // created (Robolectric creates none)
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        Activity top = launch(main);
        // on a device, AnalyticsManager reads the advertising id from Google Play services and posts it (the wallet
        // starts then); Robolectric has no Play services, so the start posts one in its place
        if (AnalyticsManager.getAdvertisingId() == null) {
            RxBus.getInstance().post(new AdvertisingIdAvailableEvent("start-advertising-id"));
            settle();
        }

        String push = System.getProperty("start.push", "");
        if (!push.isEmpty()) {
            // FCM gives the app its registration token from Google Play services; the start gives one in its place
            if (BetterC2DMManager.REGISTRATION_KEY == null) {
                BetterC2DMManager.REGISTRATION_KEY = "start-registration-token";
            }
            RemoteMessage.Builder message = new RemoteMessage.Builder(app.getPackageName() + "@fcm.googleapis.com");
            for (String pair : push.split("&")) {
                String[] keyValue = pair.split("=", 2);
                message.addData(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            String service = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
            int id = BetterC2DMManager.msg_id;
            Robolectric.setupService(Class.forName(service).asSubclass(FirebaseMessagingService.class)).onMessageReceived(message.build());
            settle();
            Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
            if (notification == null) {
                System.out.println("push: no notification posted");
            } else {
                System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
                notification.contentIntent.send();
                top = followStarts(top);
            }
        }

        String link = System.getProperty("start.link", "");
        if (!link.isEmpty()) {
            System.out.println("opening " + link);
            YCUrlResolver.get().resolveUrl(link, top);
            settle();
            top = followStarts(top);
        }

        File png = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        View decor = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("top activity: " + top.getClass().getName());
        if (top instanceof FragmentActivity) {
            printFragments(((FragmentActivity) top).getSupportFragmentManager(), "  ");
        }
        System.out.println("texts on screen:");
        printTexts(decor);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Starts the activity of the intent, lets it load, then follows what it starts in turn. */
    private Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return followStarts(activity);
    }

    private Activity followStarts(Activity from) throws ClassNotFoundException {
        Activity top = from;
        for (int hop = 0; hop < 5; hop++) {
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                if (next != null) {
                    System.out.println("started outside the app: " + next);
                }
                break;
            }
            System.out.println("started: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            top = Robolectric.buildActivity(cls, next).setup().get();
            settle();
        }
        return top;
    }

    /** Runs the main looper while the app's background loads (the stand-in server's answers) come back. */
    private static void settle() {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printFragments(FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(indent + "fragment: " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
            printFragments(f.getChildFragmentManager(), indent + "  ");
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof RootForTest) {
            printSemantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void printSemantics(SemanticsNode node) {
        List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (Object text : texts) {
                System.out.println("  " + text.toString().replace('\n', ' '));
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printSemantics(child);
        }
    }
}
