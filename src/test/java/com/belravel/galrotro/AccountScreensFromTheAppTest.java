/*
 * Drives the ticketing SDK's account screens under Robolectric, starting from the app's home
 * activity, against a WireMock server that ScreenChecks starts once for the class. Before each
 * test, setup sets up the connectivity state the SDK waits on, resolves the ticketing link from
 * home and signs in through the OAuth receiver. It then starts the ticketing activity from the
 * intent home launched and keeps that activity's first fragment as the entry. Tests navigate
 * through the SDK's navigators, then startNext brings up the screen the ticketing activity started
 * and records it in shown. settle uses shown to lay out Compose while it pumps the main looper.
 * Helpers read text and fields from View trees or Compose semantics trees, act through semantics
 * actions, and cap every wait at 30 seconds of wall time.
 */
package com.belravel.galrotro;

import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.equalToJson;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.okJson;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.ScreenChecks;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.galrotro.android.dagger.GalroTroDaggerUtils;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.DayOfEventScreen;
import com.galrotro.android.payout.view.PayoutFragment;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridge;
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity;
import com.galrotro.android.sdk.payout.DateOfBirthField;
import com.galrotro.android.sdk.payout.Field;
import com.galrotro.android.sdk.ui.GalroTroFragment;
import com.galrotro.android.sdk.ui.GalroTroSdkHostActivity;
import com.galrotro.android.sdk.ui.activity.transaction.SdkTransactionsActivity;
import com.galrotro.contract.navigation.destination.PayoutCountry;
import com.galrotro.contract.navigation.destination.PayoutNavDestination;
import com.galrotro.contract.navigation.destination.PayoutUiOrigin;
import com.galrotro.domain.common.constraint.ProtectedString;
import com.galrotro.domain.common.model.auth.AccessToken;
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry;
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType;
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.google.android.material.datepicker.MaterialDatePicker;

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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * The ticketing account's screens as the app reaches them: yc://feature/SEAT_GEEK from the home starts GalroTroActivity
 * (the SDK's entry fragment with My Tickets), a token handed back through the OAuth receiver signs in, and the SDK's
 * own navigation opens the screen against the stand-in server (src/test/resources/stand-in/ticketing-account).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensFromTheAppTest {
    /**
     * Static, so one server serves every test in the class and is stopped only after all of them.
     */
    private static WireMockServer standIn;

    /**
     * Kept so the ticketing activity can be paused and stopped when another screen is started over
     * it.
     */
    private ActivityController<GalroTroActivity> ticketsController;
    private GalroTroActivity tickets;
    /**
     * The fragment whose navigator the tests drive; it is read once the first loads have settled.
     */
    private GalroTroFragment entry;
    /** The activity whose Compose views are laid out while the looper runs. */
    private Activity shown;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = ScreenChecks.startStandIn("stand-in/ticketing-account");
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void openTicketingSignedIn() {
        Context app = RuntimeEnvironment.getApplication();
        // as Android does: unbinding a service reports no disconnection, the active network has a type name and the
        // connectivity broadcast is sticky (the SDK waits for it before each request)
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ReflectionHelpers.setField(connectivity.getActiveNetworkInfo(), "mTypeName", "MOBILE");
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Resolving the link does not start the activity here: the intent it asks for is read back
        // from home's shadow and built below, after sign-in.
        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home);
        Intent started = shadowOf(home).getNextStartedActivity();
        // The receiver runs before the ticketing activity is built, so the SDK already holds
        // token-1 when the first screen loads; the transactions test checks that bearer header.
        Robolectric.buildActivity(GalroTroOAuthReceiverActivity.class, GalroTroOAuthReceiverActivity.Companion
                .getIntent(app, new AccessToken(new ProtectedString("token-1")))).setup();
        ticketsController = Robolectric.buildActivity(GalroTroActivity.class, started).setup();
        tickets = ticketsController.get();
        // Half a second of looper and wall time lets the first requests answer before the fragment
        // list is read.
        settle(500);
        // Index 0 takes the first fragment the ticketing activity added as the entry.
        entry = (GalroTroFragment) tickets.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void signOut() {
        // the SDK keeps its graph, and so its signed-in user, for the whole process
        GalroTroIntegration.logout();
    }

    @Test
    public void transactionsListTheStandInsTransfers() {
        // My Tickets' transactions action
        entry.navigator.navigate(DayOfEventScreen.MyTickets.Transactions.INSTANCE);

        // startNext waits for the started intent, checks its class, makes it the shown activity
        // and returns it.
        Activity transactions = startNext(SdkTransactionsActivity.class);
        // Waits for the last expected row, so both assertions below check the same snapshot.
        List<String> texts = await(() -> viewTexts(transactions.getWindow().getDecorView()), "1 ticket to Alex P.");

        assertTrue(texts.toString(), texts.contains("2 tickets from Sam L."));
        assertTrue(texts.toString(), texts.contains("1 ticket to Alex P."));
        // The page parameter and the bearer header show that the list came from page 1, requested
        // with the token handed back in setup.
        standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/transactions"))
                .withQueryParam("page", equalTo("1")).withHeader("Authorization", equalTo("Bearer token-1")));
    }

    @Test
    public void contactSupportListsTheEventsSupportCategories() {
        // the event's support link, as the stand-in sends it with the event's tickets, opens contact support
        EventTicketsResponse event = loadEventTickets("9001");
        entry.navigator.navigate(new DayOfEventScreen.EventTickets.HelpfulLinks.Support(event.getActions().get(0).getMeta()));
        settle(500);

        // The support screen is a dialog fragment in the entry fragment's child manager under the
        // navigator's Support tag, so its texts are read from the dialog's own window.
        DialogFragment support = (DialogFragment) entry.getChildFragmentManager()
                .findFragmentByTag(DayOfEventNavigator.Tag.Support.INSTANCE.getValue());
        List<String> texts = await(() -> viewTexts(support.getDialog().getWindow().getDecorView()), "Help center");

        assertTrue(texts.toString(), texts.contains("How can we help?"));
        assertTrue(texts.toString(), texts.contains("Ticket questions"));
        assertTrue(texts.toString(), texts.contains("Help center"));
        standIn.verify(getRequestedFor(urlPathEqualTo("/galrotro/2/event_tickets/9001")));
    }

    @Test
    public void payoutSetupWalksItsSectionsAndSendsTheNewMethod() {
        // Stubbed in this test only: the reply gives the new method an id and US bank funding.
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/v2/payout_methods")).willReturn(okJson(
                "{\"payout_method\":{\"id\":\"pm-1\",\"funding\":{\"type\":\"us_bank_account\",\"currency\":{\"code\":\"USD\"}}}}")));
        // the ticket sale's "set up payout", for a US seller without a payout method, through the SDK's navigator
        SdkUiScopeToApplicationScopeBridge sdkUi = GalroTroDaggerUtils.getViewComponent(tickets);
        // Every section field starts as a new empty Field, so each value in the request comes from
        // typing or from the signed-in account.
        sdkUi.getNavigator().navigate(new PayoutNavDestination(new PayoutNavDestination.Args(
                Collections.singletonList(PayoutBankSupportedCountry.US), new Field(), new Field(), new Field(),
                new DateOfBirthField(), new Field(), new Field(), new Field(), new Field(), new Field(), new Field(),
                new Field(), new Field(), PayoutCountry.USA, null, PayoutMethodEntityType.INDIVIDUAL, false, false, false,
                null, null, PayoutUiOrigin.TICKET_SALE, PayoutMethodFundingType.UNKNOWN)));
        // The navigator starts the host activity from the ticketing activity, which is where
        // startNext looks for the intent.
        GalroTroSdkHostActivity host = (GalroTroSdkHostActivity) startNext(GalroTroSdkHostActivity.class);

        awaitText(host, "Who are you selling as?");
        click(host, "Individual");
        // Each Next or Back is confirmed by waiting for a label of the section it leads to before
        // acting there.
        awaitText(host, "Connect your bank");
        type(host, "Routing number", "110000000");
        type(host, "Account number", "000123456789");
        click(host, "Next");
        awaitText(host, "ZIP code");
        // back returns to the bank section with what was typed
        click(host, "Back");
        awaitText(host, "Connect your bank");
        // The routing field's editable text is read from semantics; it shows that the section kept
        // its state across Next and Back.
        assertEquals("110000000", field(host, "Routing number").getConfig()
                .get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        click(host, "Next");
        awaitText(host, "ZIP code");
        type(host, "Address", "1 Main St");
        type(host, "City", "Pittsburgh");
        type(host, "State", "PA");
        type(host, "ZIP code", "15212");
        click(host, "Next");
        awaitText(host, "Personal information");
        // the signed-in user's first name, from the stand-in's account
        assertEquals("Pat", field(host, "First name").getConfig()
                .get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        type(host, "Last name", "Doe");
        type(host, "Email", "pat@example.com");
        type(host, "Social Security number", "000000000");
        // The date of birth field answers touches, not a click action, so it has its own helper.
        pickDateOfBirth(host, "01/15/1990");
        click(host, "Add payout account");
        // The host finishes only after the POST's reply, so isFinishing is polled for up to 30
        // seconds of wall time.
        long end = System.currentTimeMillis() + 30000;
        while (!host.isFinishing() && System.currentTimeMillis() < end) {
            settle(100);
        }

        // The two true flags let array order and extra fields differ; the date typed as 01/15/1990
        // must arrive as 1990-01-15.
        standIn.verify(postRequestedFor(urlPathEqualTo("/galrotro/2/v2/payout_methods")).withRequestBody(equalToJson(
                "{\"entity_type\":\"individual\",\"funding_type\":\"us_bank_account\",\"bank_routing_number\":\"110000000\","
                        + "\"bank_account_number\":\"000123456789\",\"address1\":\"1 Main St\",\"city\":\"Pittsburgh\","
                        + "\"state\":\"PA\",\"zip\":\"15212\",\"country\":\"US\",\"first_name\":\"Pat\",\"last_name\":\"Doe\","
                        + "\"email\":\"pat@example.com\",\"date_of_birth\":\"1990-01-15\",\"ssn\":\"000000000\"}", true, true)));
        // the new method saved, the flow closes its host
        assertTrue(host.isFinishing());
    }

    /** As Android does when a screen starts another: the ticketing screen pauses, the started one comes up. */
    private Activity startNext(Class<? extends Activity> expected) {
        // Polls every 100 ms, for up to 30 seconds, until the ticketing activity has started
        // something.
        Intent next = shadowOf(tickets).getNextStartedActivity();
        long end = System.currentTimeMillis() + 30000;
        while (next == null && System.currentTimeMillis() < end) {
            settle(100);
            next = shadowOf(tickets).getNextStartedActivity();
        }
        assertNotNull("no screen was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Order as on a device: the ticketing activity pauses, the new one is created and resumed,
        // then the ticketing activity stops.
        ticketsController.pause();
        // Stored in shown before settle runs, so that settle lays out the new screen's Compose
        // view.
        shown = Robolectric.buildActivity(expected, next).setup().get();
        ticketsController.stop();
        settle(300);
        return shown;
    }

    /** The event's tickets as the SDK keeps them, loaded from the stand-in. */
    private EventTicketsResponse loadEventTickets(String eventId) {
        SdkUiScopeToApplicationScopeBridge sdkUi = GalroTroDaggerUtils.getViewComponent(tickets);
        EventTicketsRepository repository = sdkUi.getEventTicketsRepository();
        AtomicReference<EventTicketsResponse> loaded = new AtomicReference<>();
        // The observer is attached before the load starts; only Content states set the result,
        // other states are ignored.
        repository.observeData(eventId).subscribe(data -> {
            if (data instanceof DayOfEventData.Content) {
                loaded.set(data.invoke());
            }
        });
        // The result is taken from the observer above, not from this subscription.
        repository.loadData(eventId, null, false).subscribe();
        long end = System.currentTimeMillis() + 30000;
        while (loaded.get() == null && System.currentTimeMillis() < end) {
            settle(100);
        }
        assertNotNull("the event's tickets did not load", loaded.get());
        return loaded.get();
    }

    /** Runs the main looper (and lays out the shown Compose screen) while the stand-in's answers come back. */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each round advances the main looper 100 ms of simulated time, lays out the shown
            // Compose root if there is one, then sleeps 20 ms of real time so replies can arrive.
            // The do-while runs at least one round even when millis is small.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Before startNext has run, shown is null and only the looper is pumped.
            ViewRootForTest compose = shown == null ? null : composeView(shown.getWindow().getDecorView());
            if (compose != null) {
                compose.measureAndLayoutForTest();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends settling early.
                break;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Re-reads the supplier after each 100 ms settle until awaited appears or 30 seconds pass. It
     * returns the last snapshot either way, so callers assert on it.
     */
    private List<String> await(Supplier<List<String>> texts, String awaited) {
        long end = System.currentTimeMillis() + 30000;
        List<String> now = texts.get();
        while (!now.contains(awaited) && System.currentTimeMillis() < end) {
            settle(100);
            now = texts.get();
        }
        return now;
    }

    private void awaitText(Activity screen, String awaited) {
        List<String> texts = await(() -> composeTexts(root(screen), new ArrayList<>()), awaited);
        assertTrue(texts.toString(), texts.contains(awaited));
    }

    private static List<String> viewTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Only shown TextViews count, trimmed, so hidden rows and padding spaces do not affect the
        // contains checks.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first, it returns the first Compose root in child order; a window with several roots
     * is read only through the first.
     */
    private static ViewRootForTest composeView(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode root(Activity screen) {
        // The unmerged tree keeps labels and fields as separate nodes, which the searches below
        // rely on.
        return composeView(screen.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<String> composeTexts(SemanticsNode node, List<String> texts) {
        // A node without a Text property adds nothing; a node with several lines adds each line.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            composeTexts(child, texts);
        }
        return texts;
    }

    /** The node that shows the text (or is described by it, as icons are). */
    private static SemanticsNode withText(SemanticsNode node, String text) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // A node matches when a text line equals the text exactly or its content descriptions
        // contain it; the depth-first search returns the first match.
        if ((shown != null && shown.stream().anyMatch(line -> line.getText().equals(text)))
                || (described != null && described.contains(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what shows the text: the nearest node that takes a click. */
    private void click(Activity screen, String text) {
        SemanticsNode node = withText(root(screen), text);
        assertNotNull(text + " is not shown", node);
        // Climbs from the matched node to the nearest ancestor with an OnClick action, because the
        // label is often inside the clickable container.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle(500);
    }

    /** The text field that the label names. */
    private static SemanticsNode field(Activity screen, String label) {
        SemanticsNode found = field(root(screen), label);
        assertNotNull(label + " is not shown", found);
        return found;
    }

    private static SemanticsNode field(SemanticsNode node, String label) {
        // A node with editable text is the field when one of its siblings is itself the node
        // showing the label, so label and field must share a parent.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) && node.getParent() != null
                && node.getParent().getChildren().stream().anyMatch(sibling -> withText(sibling, label) == sibling)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void type(Activity screen, String label, String value) {
        // Sets the text through the SetText action with an unstyled AnnotatedString, as typing
        // would; the 200 ms settle lets the screen react.
        field(screen, label).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        settle(200);
    }

    /** Taps the date of birth field (it answers touches, not clicks), then types the date in the picker it opens. */
    private void pickDateOfBirth(GalroTroSdkHostActivity host, String date) {
        // The label's parent gives the tap target. The centre is the midpoint of its bounds: left
        // 0 and right 400 give x 200.
        androidx.compose.ui.geometry.Rect bounds = withText(root(host), "Date of birth").getParent().getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        View compose = composeView(host.getWindow().getDecorView()).getView();
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point make a tap that the Compose view
        // receives as touches.
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(500);

        // The payout fragment is the first child of the host's first fragment; the picker is in
        // its child manager under DOB_PICKER_TAG.
        Fragment payout = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) payout.getChildFragmentManager()
                .findFragmentByTag(PayoutFragment.DOB_PICKER_TAG);
        assertNotNull("the date of birth picker did not open", picker);
        View dialog = picker.getDialog().getWindow().getDecorView();
        // The header toggle switches the picker to text input, so the date can be typed as one
        // string.
        dialog.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        settle(300);
        // After the toggle, the first shown EditText in the dialog is the date input.
        EditText input = findShownEditText(dialog);
        input.setText(date);
        dialog.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        settle(500);
    }

    private static EditText findShownEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findShownEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
