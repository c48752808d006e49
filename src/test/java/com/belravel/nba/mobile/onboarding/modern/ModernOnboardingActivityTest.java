package com.belravel.nba.mobile.onboarding.modern;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.texts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.application.PanthersApplication;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The onboarding that the launcher opens when the app starts, with the pages of the onboarding config that the app
 * loads, against the stand-in's stand-in/onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class ModernOnboardingActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // With usingFilesUnderClasspath, the withBodyFile names below are read from this classpath
        // root rather than from the working directory.
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/onboarding"));
        standIn.start();
        // urlPathEqualTo compares the path alone, so the request is still answered if the app adds
        // a query string.
        standIn.stubFor(get(urlPathEqualTo("/config/Config/Onboarding")).willReturn(aResponse().withBodyFile("config/Config/Onboarding")));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theLauncherShowsTheConfigsOnboardingPagesInTurnAndTheyEndOnTheHome() throws Exception {
        PanthersApplication app = (PanthersApplication) RuntimeEnvironment.getApplication();
        // the config's <Onboarding Enabled="true"/> (the config is loaded once a process)
        YinzMenuActivity.ONBOARDING_ENABLED = true;
        // The launcher activity is found rather than named: resolveActivity picks the package's
        // ACTION_MAIN/CATEGORY_LAUNCHER activity, and setClassName makes the intent explicit so
        // its class can be loaded by name on the next line.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        // setup() takes the activity through create, start and resume, so whatever the launcher
        // does on start has been scheduled before the polling below.
        Activity home = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();

        // the launcher opens the onboarding once the pages the Application asked the config server for are loaded
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores what it
        // polled; reading it again afterwards would return the next intent or null.
        settle(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(ModernOnboardingActivity.class.getName(), started[0].getComponent().getClassName());
        ModernOnboardingActivity onboarding = Robolectric.buildActivity(ModernOnboardingActivity.class, started[0]).setup().get();
        View root = onboarding.getWindow().getDecorView();
        // The pages load asynchronously, so the test waits on the title first; the following
        // assertion prints every text on screen if the subtitle is missing.
        settle(() -> findText(root, "Welcome to Panthers country") != null);
        assertNotNull(texts(root).toString(), findText(root, "News, scores and tickets in one place"));

        // Continue: the page's next page
        findText(root, "Continue").performClick();
        settle(() -> findText(root, "Never miss a tip-off") != null);
        assertNotNull(texts(root).toString(), findText(root, "Game alerts when you want them"));
        // findText only returns shown views, so null here means the first page's title is no
        // longer visible, not merely that it was removed.
        assertEquals(null, findText(root, "Welcome to Panthers country"));

        // Skip on the last page ends the onboarding: it closes onto the home, and is not shown again
        findText(root, "Skip").performClick();
        // Runs the main-looper tasks the click posted, so the finish has happened before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onboarding.isFinishing());
        assertFalse(home.isFinishing());
        assertFalse(app.onboardingNeedsShown());
    }

    /**
     * Depth-first search that returns the first shown TextView whose trimmed text equals the
     * wanted text exactly, or null. For example, " Skip\n" matches "Skip", but "Skip all" does
     * not. isShown is false for any view under a hidden ancestor, so text on hidden pages is never
     * found.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
