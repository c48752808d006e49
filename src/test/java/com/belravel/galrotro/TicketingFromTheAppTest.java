/*
 * Robolectric tests that drive the ticketing screens the way a user reaches them: from the home
 * activity through a link into GalroTroActivity, then sign-in, an event's tickets, the ticket
 * carousel, and the empty, error and performer-image states. One WireMock server, held in a static
 * field for the whole class, answers the SDK's HTTP requests, and each test checks afterwards
 * which requests arrived. Every activity built through open() is recorded so that closeScreens can
 * tear it down after the test. Tests that need other responses add stubs and remove them in
 * finally blocks, so later tests get the default responses again. settleUntil polls with real
 * sleeps and main-looper time, and the lookup helpers search plain view trees or Compose semantics
 * trees.
 */
package com.belravel.galrotro;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.containing;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.okJson;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.serverError;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belravel.nba.mobile.ScreenChecks;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity;
import com.galrotro.android.sdk.ui.GalroTroFragment;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.domain.common.constraint.ProtectedString;
import com.galrotro.domain.common.model.auth.AccessToken;
import com.galrotro.eventtickets.view.legacy.EventTicketsWrapperFragment;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ticketing screens as the app opens them: the yc://feature/SEAT_GEEK link, tapped on the home, starts
 * GalroTroActivity, whose layout hosts the SDK's entry fragment with My Tickets in it; from there the user signs in
 * and walks from an event to its tickets and to the ticket carousel; with no events My Tickets shows its no-tickets
 * state, an event whose tickets can't be loaded shows the error state, and an event's performer image shows on its
 * card. The stand-in serves the SDK's ticketing API (galrotro_api_base_url) from stand-in/my-tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketingFromTheAppTest {
    /**
     * Shared by every test and started once in startStandIn; a stub a test adds stays active for
     * later tests unless that test removes it.
     */
    private static WireMockServer standIn;
    /**
     * Activity controllers in the order open() built them, so closeScreens can destroy them newest
     * first; cleared after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs once before any test; the access-token stub is added on top of what startStandIn sets
     * up, so the sign-in redirect test can check the POST body of the code exchange.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = ScreenChecks.startStandIn("stand-in/my-tickets");
        // the SDK's code exchange after the sign-in page redirects back with a code
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/oauth/access_token")).willReturn(okJson("{\"access_token\":\"token-1\"}")));
    }

    /**
     * Runs once after all tests, when closeScreens has already destroyed each test's screens.
     */
    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void startSignedOut() {
        // the SDK keeps one graph, and its signed-in user, per process
        GalroTroIntegration.logout();
        // Clears only the request journal and keeps the stubs, so each test's verify calls see
        // just the requests that test made.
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
        // Newest first, so the ticketing activity is torn down before the home activity that
        // started it; each controller is taken through pause, stop and destroy.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        // With the choreographer paused, frames only run as the looper clock moves; one second of
        // clock runs the posted tasks and frames left over from teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theTicketingLinkFromTheHomeOpensMyTickets() {
        GalroTroActivity tickets = openTicketing();

        // The entry fragment is taken as the first fragment of the activity's manager, and My
        // Tickets as the first of its children.
        Fragment entry = tickets.getSupportFragmentManager().getFragments().get(0);
        assertTrue(entry.toString(), entry instanceof GalroTroFragment);
        Fragment myTickets = entry.getChildFragmentManager().getFragments().get(0);
        assertTrue(myTickets.toString(), myTickets instanceof MyTicketsFragment);
        // Resumed, attached and visible together show My Tickets is on screen, not merely created.
        assertTrue(myTickets.isResumed());
        View shown = myTickets.requireView();
        assertTrue(shown.isAttachedToWindow());
        assertEquals(View.VISIBLE, shown.getVisibility());
    }

    @Test
    public void signedOutMyTicketsOffersSignInThroughTheSdksOAuth() {
        GalroTroActivity tickets = openTicketing();

        GalroTroSignInButton signIn = signInButton(tickets);
        assertTrue(signIn.isShown());
        assertEquals("Sign in", signIn.getText().toString());
        signIn.performClick();

        // Pops the intent the button's click started, so the asserts see that exact intent.
        Intent started = shadowOf(tickets).getNextStartedActivity();
        assertEquals(GalroTroOAuthReceiverActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(OAuthClient.ACTION_START_AUTH, started.getAction());
        // the receiver opens the sign-in page, which is to come back to the app's redirect URI
        GalroTroOAuthReceiverActivity receiver = Robolectric.buildActivity(GalroTroOAuthReceiverActivity.class, started).setup().get();
        Uri page = shadowOf(receiver).getNextStartedActivity().getData();
        assertEquals("panthers-app", page.getQueryParameter("client_id"));
        assertEquals("panthers://galrotro/oauth", page.getQueryParameter("redirect_uri"));
    }

    @Test
    public void theSignInRedirectSignsInAndMyTicketsListsTheEvents() {
        GalroTroActivity tickets = openTicketing();
        signInButton(tickets).performClick();
        ActivityController<GalroTroOAuthReceiverActivity> receiver =
                Robolectric.buildActivity(GalroTroOAuthReceiverActivity.class, shadowOf(tickets).getNextStartedActivity()).setup();

        // the sign-in page redirects to the app's redirect URI with a code: Android hands it to the receiver
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("panthers://galrotro/oauth?code=c0de"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the app's manifest sends the redirect
        // URI to the receiver, not just that the test can deliver it.
        assertEquals(GalroTroOAuthReceiverActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
        // Delivered to the receiver already running, the way Android hands a new intent to an
        // existing activity; the receiver finishing marks the code exchange as done.
        receiver.newIntent(redirect);
        settleUntil(() -> receiver.get().isFinishing());

        assertEquals(OAuthClient.RESULT_OK, shadowOf(receiver.get()).getResultCode());
        assertTrue(GalroTroIntegration.isAuthenticated());
        // The code from the redirect must reach the access-token request body, and the token that
        // stub returns must appear in the my_tickets Authorization header.
        standIn.verify(postRequestedFor(urlPathEqualTo("/galrotro/2/oauth/access_token")).withRequestBody(containing("code=c0de")));
        View myTickets = myTickets(tickets).requireView();
        settleUntil(() -> findText(myTickets, "Panthers vs. Lightning") != null);
        assertTrue(findText(myTickets, "Panthers vs. Bruins").isShown());
        assertTrue(findText(myTickets, "Panthers vs. Lightning").isShown());
        standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/my_tickets")).withHeader("Authorization", containing("token-1")));
    }

    @Test
    public void anEventOpensItsTickets() {
        GalroTroActivity tickets = openSignedIn();

        tapEvent(tickets, "Panthers vs. Bruins");

        // The event tickets screen is Compose, so its texts are read from semantics nodes rather
        // than TextViews.
        Fragment eventTickets = sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_EVENT_TICKETS");
        assertTrue(String.valueOf(eventTickets), eventTickets instanceof EventTicketsWrapperFragment);
        settleUntil(() -> composeTexts(eventTickets.requireView()).contains("Seat 7"));
        List<String> shown = composeTexts(eventTickets.requireView());
        assertTrue(shown.toString(), shown.contains("Panthers vs. Bruins"));
        assertTrue(shown.toString(), shown.contains("Your tickets"));
        // My Tickets stays in the fragment manager, hidden under the event screen, rather than
        // being removed.
        assertTrue(myTickets(tickets).isHidden());
        // The tapped event's tickets are fetched by its id, 101 in the default responses.
        standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/event_tickets/101")));
    }

    @Test
    public void aTicketOpensTheCarousel() {
        GalroTroActivity tickets = openSignedIn();
        tapEvent(tickets, "Panthers vs. Bruins");
        View eventTickets = sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_EVENT_TICKETS").requireView();
        settleUntil(() -> composeTexts(eventTickets).contains("Seat 7"));

        // clickComposeText returns false when no clickable node holds the text, so the test fails
        // here instead of waiting out settleUntil.
        assertTrue(clickComposeText(eventTickets, "Seat 7"));
        settleUntil(() -> sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_CAROUSEL") != null);

        Fragment carousel = sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_CAROUSEL");
        assertTrue(String.valueOf(carousel), carousel instanceof TicketsCarouselFragment);
        // The carousel is view-based, so findText can search its TextViews.
        settleUntil(() -> findText(carousel.requireView(), "Seat 7") != null);
        assertTrue(findText(carousel.requireView(), "Panthers vs. Bruins").isShown());
        assertTrue(findText(carousel.requireView(), "Seat 7").isShown());
    }

    @Test
    public void signedInWithNoEventsMyTicketsShowsItsNoTicketsState() {
        // Added after the default stubs, this one takes priority for my_tickets until finally
        // removes it; its content list is empty.
        StubMapping noEvents = standIn.stubFor(get(urlPathEqualTo("/galrotro/2/my_tickets")).willReturn(okJson(
                "{\"data\":{\"id\":\"upcoming\",\"style_type\":\"list_vertical\",\"data\":{\"content\":[]}}}")));
        try {
            GalroTroActivity tickets = openTicketing();
            signIn(tickets);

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
            // The sign-in state stays in the tree with only its alpha at zero, so isShown would
            // still report it; alpha is what tells the states apart.
            assertEquals(0f, stateOf(signInButton(tickets)).getAlpha(), 0f);
            standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/my_tickets")));
        } finally {
            standIn.removeStub(noEvents);
        }
    }

    @Test
    public void anEventWhoseTicketsFailToLoadShowsTheErrorState() {
        // One event with prefetch off and event id 201, and a server error for that event's
        // tickets, so tapping it reaches the error state.
        StubMapping oneEvent = standIn.stubFor(get(urlPathEqualTo("/galrotro/2/my_tickets")).willReturn(okJson(
                "{\"data\":{\"id\":\"upcoming\",\"style_type\":\"list_vertical\",\"data\":{\"content\":[{\"data_type\":"
                        + "\"event_tickets_pointer\",\"id\":\"event-201\",\"data\":{\"prefetch\":false,\"event_id\":201,"
                        + "\"display_info\":{\"title\":{\"primary\":\"Panthers vs. Hurricanes\"}}}}]}}}")));
        StubMapping failing = standIn.stubFor(get(urlPathEqualTo("/galrotro/2/event_tickets/201")).willReturn(serverError()));
        try {
            GalroTroActivity tickets = openTicketing();
            signIn(tickets);
            settleUntil(() -> findText(myTickets(tickets).requireView(), "Panthers vs. Hurricanes") != null);

            tapEvent(tickets, "Panthers vs. Hurricanes");

            // the error state draws its error icon (sg_ic_error_outline_white_48dp) above the retry button
            Fragment eventTickets = sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_EVENT_TICKETS");
            // The Retry text comes from the error state's retry button.
            settleUntil(() -> composeTexts(eventTickets.requireView()).contains("Retry"));
            assertTrue(eventTickets.requireView().isShown());
            standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/event_tickets/201")));
        } finally {
            // Stubs are removed in the reverse order they were added.
            standIn.removeStub(failing);
            standIn.removeStub(oneEvent);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEventsPerformerImageShowsOnItsCardOverTheHeaderBackground() {
        // A 20 by 20 pure red PNG, served as image/png at /images/performer.png.
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        StubMapping image = standIn.stubFor(get(urlPathEqualTo("/images/performer.png"))
                .willReturn(aResponse().withHeader("Content-Type", "image/png").withBody(png.toByteArray())));
        // One event whose layout is performer_image, with a black header background and its
        // performer image pointing at the PNG path above.
        StubMapping oneEvent = standIn.stubFor(get(urlPathEqualTo("/galrotro/2/my_tickets")).willReturn(okJson(
                "{\"data\":{\"id\":\"upcoming\",\"style_type\":\"list_vertical\",\"data\":{\"content\":[{\"data_type\":"
                        + "\"event_tickets_pointer\",\"id\":\"event-301\",\"data\":{\"prefetch\":false,\"event_id\":301,"
                        + "\"display_info\":{\"title\":{\"primary\":\"Panthers vs. Rangers\"},\"layouts\":[\"performer_image\"],"
                        + "\"layout_styles\":{\"performer_image\":{\"colors\":{\"header_background\":\"#000000\"},\"images\":"
                        + "{\"performer_image\":\"http://localhost:8089/images/performer.png\"}},\"layered_image\":null,"
                        + "\"no_image\":null}}}}]}}}")));
        try {
            GalroTroActivity tickets = openTicketing();
            signIn(tickets);
            settleUntil(() -> {
                EventTicketsImageBackgroundView background = findBackground(myTickets(tickets).requireView());
                // Waits until the image has loaded as a BitmapDrawable and the view has been laid
                // out; createBitmap below throws on a zero height.
                return background != null && background.getDrawable() instanceof BitmapDrawable && background.getHeight() > 0;
            });

            EventTicketsImageBackgroundView background = findBackground(myTickets(tickets).requireView());
            Bitmap shown = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
            background.draw(new Canvas(shown));
            // Samples the centre pixel: the red image keeps the red channel above 128, while the
            // black header background alone would give 0. The hex value is the failure message.
            int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            // the performer's red, under the card's translucent overlay, not the black header background
            assertTrue(Integer.toHexString(middle), Color.red(middle) > 128);
            standIn.verify(getRequestedFor(urlPathEqualTo("/images/performer.png")));
        } finally {
            standIn.removeStub(oneEvent);
            standIn.removeStub(image);
        }
    }

    /** From the home, as a tap on the link does; returns the ticketing screen it starts. */
    private static GalroTroActivity openTicketing() {
        // Resolves the link as a tap would and catches the intent it starts; the assertNotNull
        // gives a readable message when no screen starts.
        NBAHomeActivity home = open(Robolectric.buildActivity(NBAHomeActivity.class).setup());
        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the link started no screen", started);
        assertEquals(GalroTroActivity.class.getName(), started.getComponent().getClassName());
        GalroTroActivity tickets = open(Robolectric.buildActivity(GalroTroActivity.class, started).setup());
        // signInButton returns null until My Tickets and its view exist, so this waits for the
        // screen to be built.
        settleUntil(() -> signInButton(tickets) != null);
        return tickets;
    }

    /** The ticketing screen, signed in as the SDK's receiver is handed a token, with My Tickets listing the events. */
    private static GalroTroActivity openSignedIn() {
        GalroTroActivity tickets = openTicketing();
        signIn(tickets);
        // One event title being found shows the signed-in list has loaded.
        settleUntil(() -> findText(myTickets(tickets).requireView(), "Panthers vs. Bruins") != null);
        return tickets;
    }

    /** Signs in as the SDK's receiver does when it is handed a token. */
    private static void signIn(GalroTroActivity tickets) {
        // Builds the intent the receiver gets when it is handed a token, skipping the sign-in page
        // and the code exchange.
        Intent token = GalroTroOAuthReceiverActivity.Companion.getIntent(tickets, new AccessToken(new ProtectedString("token-1")));
        Robolectric.buildActivity(GalroTroOAuthReceiverActivity.class, token).setup();
        settleUntil(() -> GalroTroIntegration.isAuthenticated());
    }

    private static void tapEvent(GalroTroActivity tickets, String title) {
        View event = findText(myTickets(tickets).requireView(), title);
        // The row's click handler sits on the title's view or one of its ancestors, so the climb
        // stops at the first clickable view.
        while (!event.isClickable()) {
            event = (View) event.getParent();
        }
        event.performClick();
        // Returns once the event tickets fragment has been added, not once its content loads.
        settleUntil(() -> sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_EVENT_TICKETS") != null);
    }

    /**
     * Records the controller for closeScreens and returns its activity.
     */
    private static <T extends android.app.Activity> T open(ActivityController<T> screen) {
        opened.add(screen);
        return screen.get();
    }

    /** The SDK's screens: the children of its entry fragment. */
    private static FragmentManager sdkScreens(GalroTroActivity tickets) {
        // Takes the entry fragment as the first fragment of the activity's manager.
        return tickets.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
    }

    private static MyTicketsFragment myTickets(GalroTroActivity tickets) {
        // Null until the SDK has added My Tickets under its tag.
        return (MyTicketsFragment) sdkScreens(tickets).findFragmentByTag("FRAGMENT_TAG_MY_TICKETS");
    }

    private static GalroTroSignInButton signInButton(GalroTroActivity tickets) {
        MyTicketsFragment myTickets = myTickets(tickets);
        // Null-safe at each step so settleUntil can poll it before My Tickets or its view exists.
        View view = myTickets == null ? null : myTickets.getView();
        return view == null ? null : view.findViewById(com.galrotro.android.sdk.ui.R.id.galrotro_sign_in);
    }

    /** The state that holds view: the child of My Tickets' state view that it sits in. */
    private static View stateOf(View view) {
        // Assumes the view sits somewhere under a MultiStateViewV2.
        while (!(view.getParent() instanceof MultiStateViewV2)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Lets the SDK's requests come back and the main thread run (frames included) until the condition holds. */
    private static void settleUntil(java.util.function.BooleanSupplier condition) {
        // Up to 600 rounds: a condition already true returns at once; otherwise each round sleeps
        // 50 ms of real time so background HTTP work can finish, then runs 50 ms of main-looper
        // time, tasks and frames included. That caps the wait near 30 seconds of each.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of carrying on.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checks once more after the last round, so a timeout fails with this message.
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /**
     * Depth-first; returns the first match in child order, or null.
     */
    private static EventTicketsImageBackgroundView findBackground(View view) {
        if (view instanceof EventTicketsImageBackgroundView) {
            return (EventTicketsImageBackgroundView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EventTicketsImageBackgroundView found = findBackground(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // contentEquals matches the whole text exactly against any CharSequence, styled text
        // included; a substring does not match.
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
        // Collects from every Compose host under the view, in tree order.
        List<String> texts = new ArrayList<>();
        for (SemanticsNode root : composeRoots(view, new ArrayList<>())) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        // The text property holds a list of annotated strings; each one is added as plain text.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(text -> texts.add(text.getText()));
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }

    /** Clicks what a user taps to reach text on a Compose screen: the clickable node that holds it. */
    private static boolean clickComposeText(View view, String text) {
        // Tries each Compose host's tree in turn until one click lands.
        for (SemanticsNode root : composeRoots(view, new ArrayList<>())) {
            if (clickNode(root, text, null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Carries the nearest clickable node at or above this one down the unmerged tree, where a text
     * sits on a child of the clickable node rather than merged into it. For example, a card with
     * an onClick action holding a "Seat 7" text node gets the card's action invoked. Only the
     * first match in tree order is clicked.
     */
    private static boolean clickNode(SemanticsNode node, String text, SemanticsNode clickable) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            clickable = node;
        }
        List<String> texts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(t -> texts.add(t.getText()));
        }
        // A node whose own texts hold the text, with a clickable node at or above it, gets that
        // node's onClick invoked, and the search stops.
        if (clickable != null && texts.contains(text)) {
            clickable.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (clickNode(child, text, clickable)) {
                return true;
            }
        }
        return false;
    }

    private static List<SemanticsNode> composeRoots(View view, List<SemanticsNode> roots) {
        // Compose host views implement ViewRootForTest; the unmerged root keeps each text on its
        // own node.
        if (view instanceof ViewRootForTest) {
            roots.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // The search goes on below a host too, so Compose hosts nested inside its Android views
        // are found as well.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                composeRoots(group.getChildAt(i), roots);
            }
        }
        return roots;
    }
}
