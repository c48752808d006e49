package com.belravel.galrotro;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.okJson;
import static com.github.tomakehurst.wiremock.client.WireMock.serverError;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.domain.common.constraint.ProtectedString;
import com.galrotro.domain.common.model.auth.AccessToken;
import com.galrotro.msv2.MultiStateViewV2;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.stubbing.StubMapping;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * My Tickets' states as the app opens it (the yc://feature/SEAT_GEEK link from the home, GalroTroActivity hosting
 * the SDK's entry fragment), signed in: with no events the screen shows its no-tickets state; an event whose
 * tickets can't be loaded shows the event tickets' error state. The stand-in serves the SDK's ticketing API from
 * stand-in/my-tickets-empty, whose My Tickets feed holds no events.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsStatesFromTheAppTest {
    private static WireMockServer standIn;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/my-tickets-empty"));
        standIn.start();
        // as ./start.sh serves its data folder: a GET answers the file at that path
        Path files = Paths.get(MyTicketsStatesFromTheAppTest.class.getClassLoader().getResource("stand-in/my-tickets-empty/__files").toURI());
        try (Stream<Path> paths = Files.walk(files)) {
            for (Path file : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                String path = files.relativize(file).toString().replace('\\', '/');
                standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
            }
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void startSignedOut() {
        // the SDK keeps one graph, and its signed-in user, per process
        GalroTroIntegration.logout();
        standIn.resetRequests();
        // as Android does: unbinding a service reports no disconnection (the SDK's browser warm-up unbinds on stop)
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        // frames run as the clock moves (the screens' progress animations never end)
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Leaves the screens as Android does: destroyed, with their last frames run. Compose's main-thread dispatcher
     * lives on across tests, and a frame it waits for when a test ends would never come in the next.
     */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void signedInWithNoEventsMyTicketsShowsItsNoTicketsState() {
        GalroTroActivity tickets = openSignedIn();

        View myTickets = myTickets(tickets).requireView();
        settleUntil(() -> findText(myTickets, "No upcoming events") != null);
        TextView title = findText(myTickets, "No upcoming events");
        TextView body = findText(myTickets, "Tickets you buy or are sent will show up here.");
        assertTrue(title.isShown());
        assertTrue(body.isShown());
        // the screen's states are stacked, the one shown on top and the others faded out
        View shownState = stateOf(title);
        assertEquals(((MultiStateViewV2) shownState.getParent()).getViewOnTop(), shownState);
        assertEquals(1f, shownState.getAlpha(), 0f);
        assertEquals(0f, stateOf(signInButton(tickets)).getAlpha(), 0f);
        standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/my_tickets")));
    }

    @Test
    public void anEventWhoseTicketsFailToLoadShowsTheErrorState() {
        StubMapping oneEvent = standIn.stubFor(get(urlPathEqualTo("/galrotro/2/my_tickets")).willReturn(okJson(
                "{\"data\":{\"id\":\"upcoming\",\"style_type\":\"list_vertical\",\"data\":{\"content\":[{\"data_type\":"
                        + "\"event_tickets_pointer\",\"id\":\"event-201\",\"data\":{\"prefetch\":false,\"event_id\":201,"
                        + "\"display_info\":{\"title\":{\"primary\":\"Panthers vs. Hurricanes\"}}}}]}}}")));
        StubMapping failing = standIn.stubFor(get(urlPathEqualTo("/galrotro/2/event_tickets/201")).willReturn(serverError()));
        try {
            GalroTroActivity tickets = openSignedIn();
            View myTickets = myTickets(tickets).requireView();
            settleUntil(() -> findText(myTickets, "Panthers vs. Hurricanes") != null);

            View event = findText(myTickets, "Panthers vs. Hurricanes");
            while (!event.isClickable()) {
                event = (View) event.getParent();
            }
            event.performClick();
            settleUntil(() -> sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_EVENT_TICKETS") != null);

            // the error state draws its error icon (sg_ic_error_outline_white_48dp) above the retry button
            Fragment eventTickets = sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_EVENT_TICKETS");
            settleUntil(() -> composeTexts(eventTickets.requireView()).contains("Retry"));
            assertTrue(eventTickets.requireView().isShown());
            standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/event_tickets/201")));
        } finally {
            standIn.removeStub(failing);
            standIn.removeStub(oneEvent);
        }
    }

    /** From the home, as a tap on the link does; then signed in as the SDK's receiver is handed a token. */
    private static GalroTroActivity openSignedIn() {
        NBAHomeActivity home = open(Robolectric.buildActivity(NBAHomeActivity.class).setup());
        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the link started no screen", started);
        assertEquals(GalroTroActivity.class.getName(), started.getComponent().getClassName());
        GalroTroActivity tickets = open(Robolectric.buildActivity(GalroTroActivity.class, started).setup());
        settleUntil(() -> signInButton(tickets) != null);
        Intent token = GalroTroOAuthReceiverActivity.Companion.getIntent(tickets, new AccessToken(new ProtectedString("token-1")));
        Robolectric.buildActivity(GalroTroOAuthReceiverActivity.class, token).setup();
        settleUntil(() -> GalroTroIntegration.isAuthenticated());
        return tickets;
    }

    private static <T extends android.app.Activity> T open(ActivityController<T> screen) {
        opened.add(screen);
        return screen.get();
    }

    /** The SDK's screens: the children of its entry fragment. */
    private static FragmentManager sdkScreens(GalroTroActivity tickets) {
        return tickets.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
    }

    private static MyTicketsFragment myTickets(GalroTroActivity tickets) {
        return (MyTicketsFragment) sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_MY_TICKETS");
    }

    private static GalroTroSignInButton signInButton(GalroTroActivity tickets) {
        MyTicketsFragment myTickets = myTickets(tickets);
        View view = myTickets == null ? null : myTickets.getView();
        return view == null ? null : view.findViewById(com.galrotro.android.sdk.ui.R.id.galrotro_sign_in);
    }

    /** The state that holds view: the child of My Tickets' state view that it sits in. */
    private static View stateOf(View view) {
        while (!(view.getParent() instanceof MultiStateViewV2)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Lets the SDK's requests come back and the main thread run (frames included) until the condition holds. */
    private static void settleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that the Compose views under view show. */
    private static List<String> composeTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode root : composeRoots(view, new ArrayList<>())) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(text -> texts.add(text.getText()));
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }

    private static List<SemanticsNode> composeRoots(View view, List<SemanticsNode> roots) {
        if (view instanceof ViewRootForTest) {
            roots.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                composeRoots(group.getChildAt(i), roots);
            }
        }
        return roots;
    }
}
