/*
 * Runs the wallet from the home as the app wires it. homeWithTheWalletStarted posts the
 * advertising id event, and wallet links resolved through YCUrlResolver open screens that load
 * from a WireMock server serving classpath files. open and startedFrom turn the next intent
 * started from a screen into a built activity, and settle polls the main looper and collects shown
 * texts until a predicate holds. Tests that need other data add priority-1 stubs matched on their
 * own serviceId, so the shared server answers every other test as before. The sticky advertising
 * id event is removed after each test.
 */
package com.belravel.nba.mobile.wallet;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.containing;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.equalToJson;
import static com.github.tomakehurst.wiremock.client.WireMock.okJson;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.ScreenChecks;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.YCFirebaseMessagingService;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.paymentform.PaymentFormSDK;
import com.belravel.paymentform.data.model.PaymentInformation;
import com.belravel.paymentform.ui.DefaultPaymentFormActivity;
import com.belravel.wallet.ui.activityfragment.ExternalPaymentFlowActivityFragment;
import com.belravel.wallet.ui.activityfragment.PaymentMethodTransferActivityFragment;
import com.belravel.wallet.ui.activityfragment.WalkUpFlowActivityFragment;
import com.belravel.wallet.ui.activityfragment.WalletTransactionsActivityFragment;
import com.belravel.wallet.ui.util.DefaultFragmentContainerActivity;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.matching.RequestPatternBuilder;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The wallet as the app wires it (YCWalletIntegration, started by the Application once the advertising id is read):
 * its yc:// links open the wallet's screens in WalletMenuActivity, which load from the wallet server (the stand-in on
 * localhost:8089 serving src/test/resources/stand-in/wallet).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Shared by every test in the class; stubs added by a test stay registered for the tests after
     * it.
     */
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The helper may throw while starting, hence the throws clause.
        standIn = ScreenChecks.startStandIn("stand-in/wallet");
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /** The advertising id's event stays on the bus for later subscribers: the next tests' apps start without it. */
    @After
    public void forgetTheAdvertisingId() {
        // Runs after every test, failing ones included.
        RxBus.getInstance().removeLastStickyEvent();
    }

    /** The home, with the wallet started as the app starts it: when the advertising id becomes available. */
    private static NBAHomeActivity homeWithTheWalletStarted() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Posted after the home is built, so subscribers registered during startup receive it as
        // they would when the id arrives after launch.
        RxBus.getInstance().post(new AdvertisingIdAvailableEvent("ad-id-1"));
        return home;
    }

    private static YCWalletIntegration.WalletMenuActivity open(NBAHomeActivity home, String link) {
        // Most wallet links open WalletMenuActivity, so this is the default expected screen.
        return open(home, link, YCWalletIntegration.WalletMenuActivity.class);
    }

    private static <T extends Activity> T open(Activity from, String link, Class<T> screen) {
        // Resolving against from makes its shadow record the started intent that startedFrom
        // reads.
        YCUrlResolver.get().resolveUrl(link, from);
        return startedFrom(from, screen);
    }

    /**
     * Takes the next intent started from the given screen, fails with a message if there is none,
     * requires its exact class, and builds that class from the intent through setup. Each call
     * consumes one intent, so a second call reads the one after it.
     */
    private static <T extends Activity> T startedFrom(Activity from, Class<T> screen) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from, opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    @Test
    public void theWalletLinkOpensTheWalletHomeWithThePaymentMethodsAndThePayCode() {
        YCWalletIntegration.WalletMenuActivity wallet = open(homeWithTheWalletStarted(), "yc://feature/WALLET?serviceId=svc-home");
        // The wallet screen hosts its content under the tag "fragment"; the fragment's type tells
        // which flow the link chose.
        assertTrue(wallet.getSupportFragmentManager().findFragmentByTag("fragment") instanceof WalkUpFlowActivityFragment);

        View screen = wallet.getWindow().getDecorView();
        // Waits for both the card and the pay code, because they come from separate requests and
        // either could arrive last.
        List<String> texts = settle(screen, t -> t.contains("Team Visa") && t.contains("Scan this code to pay"));
        assertTrue(texts.toString(), texts.contains("Team Visa") && texts.contains("**** 4242") && texts.contains("EXP. 12/30"));
        assertTrue(texts.toString(), texts.contains("Scan this code to pay"));
        ImageView qrCode = screen.findViewById(com.belravel.wallet.ui.R.id.wallet_qr_code_view);
        assertTrue(qrCode.isShown());
        assertNotNull(qrCode.getDrawable());

        // each request names the service and carries the app id of the wallet's key
        for (String path : new String[]{"/wallet/config", "/wallet/cards", "/wallet/code/root"}) {
            // Exactly one request per path that carries serviceID=svc-home and the
            // X-BelraVel-AppID header. A repeated load, a missing query parameter or a missing
            // header all make the count differ from 1, and the path is named in the failure
            // message.
            assertEquals(path, 1, standIn.findAll(getRequestedFor(urlPathEqualTo(path))
                    .withQueryParam("serviceID", equalTo("svc-home"))
                    .withHeader("X-BelraVel-AppID", equalTo("panthers-wallet"))).size());
        }
    }

    @Test
    public void theExternalPaymentLinkOpensThePaymentChoice() {
        DefaultFragmentContainerActivity.TransparentFragmentContainerActivity payment = open(homeWithTheWalletStarted(),
                "yc://feature/WALLET_EXTERNAL_PAYMENT?serviceId=svc-home", DefaultFragmentContainerActivity.TransparentFragmentContainerActivity.class);
        // The external payment link opens a transparent container rather than WalletMenuActivity.
        assertTrue(payment.getSupportFragmentManager().findFragmentByTag("fragment") instanceof ExternalPaymentFlowActivityFragment);
    }

    @Test
    public void addingACardOpensThePaymentFormWhichRefusesAnEmptyCardNumberThenShowsTheGatewaysError() {
        DefaultFragmentContainerActivity.TransparentFragmentContainerActivity add = open(homeWithTheWalletStarted(), "yc://feature/WALLET_ADD_PAYMENT_METHOD?serviceId=svc-add",
                DefaultFragmentContainerActivity.TransparentFragmentContainerActivity.class);
        View screen = add.getWindow().getDecorView();
        // The payment options load from the server, so the card option is awaited before the
        // click.
        List<String> options = settle(screen, t -> t.contains("Credit or debit card"));
        assertTrue(options.toString(), options.contains("Credit or debit card"));
        // The lookup is scoped to the list, so the first option container in it is clicked.
        View option = screen.findViewById(com.belravel.wallet.ui.R.id.wallet_add_payment_method_list_view)
                .findViewById(com.belravel.wallet.ui.R.id.wallet_add_payment_method_container);
        option.performClick();

        // the card gateway's context comes from the wallet server, then the payment form opens
        long end = System.currentTimeMillis() + 10000;
        // Peeks rather than reads, so the intent stays queued for startedFrom; there is no sleep,
        // so the loop idles continuously for up to 10 seconds.
        while (shadowOf(add).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The gateway context must have been fetched exactly once, for svc-add.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/wallet/stadium/AUTHORIZEDOTNET/context"))
                .withQueryParam("serviceID", equalTo("svc-add"))).size());
        // Kept because receiveResult below needs the same intent the request was started with.
        Intent formOpened = shadowOf(add).peekNextStartedActivity();
        DefaultPaymentFormActivity form = startedFrom(add, DefaultPaymentFormActivity.class);

        ((EditText) form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_cardholder_name)).setText("Sam Fan");
        ((EditText) form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_expiration_date)).setText("12/30");
        ((EditText) form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_cvv)).setText("123");
        ((EditText) form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_postal_code)).setText("28202");
        Button done = form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_done);
        // Every field except the card number is filled, so Done is disabled.
        assertFalse(done.isEnabled());
        // The click is made anyway; the form then marks the empty card number in red and stays
        // open.
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText cardNumber = form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_card_number);
        assertEquals(Color.RED, cardNumber.getCurrentTextColor());
        assertFalse(form.isFinishing());

        // the filled form goes back to the wallet, which hands the card to the Authorize.Net gateway; the gateway
        // can't be reached, and its error is shown to the user
        cardNumber.setText("4111111111111111");
        // With the number typed, every field is filled and Done becomes enabled.
        assertTrue(done.isEnabled());
        done.performClick();
        assertTrue(form.isFinishing());
        // The two activities were built separately, so the form's result code and intent are
        // handed to the add screen by hand, paired with the original request.
        shadowOf(add).receiveResult(formOpened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog shown in the test; null means the error was never shown.
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull("no error shown", error);
        // The dialog's texts are read from its own window, which is not part of the add screen's
        // view tree.
        List<String> texts = settle(error.getWindow().getDecorView(), t -> t.contains("Error"));
        assertTrue(texts.toString(), texts.contains("Error") && texts.contains("The payment gateway (SANDBOX) is not reachable"));
        // The add screen stays open behind the error.
        assertFalse(add.isFinishing());
    }

    @Test
    public void thePaymentFormOpenedWithoutAFieldListAsksForTheCardNumberAlone() {
        // A null field list: the form then shows the card number alone, as the hidden fields below
        // confirm.
        DefaultPaymentFormActivity form = Robolectric.buildActivity(DefaultPaymentFormActivity.class,
                PaymentFormSDK.getIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        assertFalse(form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_expiration_date).isShown());
        assertFalse(form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_postal_code).isShown());

        ((EditText) form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_card_number)).setText("4111111111111111");
        form.findViewById(com.belravel.paymentform.R.id.com_belravel_paymentform_done).performClick();
        // With only the number needed, Done finishes the form straight away.
        assertTrue(form.isFinishing());
        // The card comes back as a Serializable extra in the form's result intent.
        PaymentInformation card = (PaymentInformation) shadowOf(form).getResultIntent()
                .getSerializableExtra(DefaultPaymentFormActivity.EXTRA_PAYMENT_INFORMATION);
        assertEquals("4111111111111111", card.getCardNumber());
    }

    @Test
    public void aWalletPushReachesTheWalletWhichShowsItAndReloadsThePayCode() {
        YCWalletIntegration.WalletMenuActivity wallet = open(homeWithTheWalletStarted(), "yc://feature/WALLET?serviceId=svc-push");
        settle(wallet.getWindow().getDecorView(), t -> t.contains("Scan this code to pay"));
        // The same pattern counts pay-code requests for svc-push before and after the push.
        RequestPatternBuilder payCode = getRequestedFor(urlPathEqualTo("/wallet/code/root")).withQueryParam("serviceID", equalTo("svc-push"));
        // One request from the wallet's first load.
        assertEquals(1, standIn.findAll(payCode).size());

        // a device registered for push gets the wallet's message through the app's messaging service
        BetterC2DMManager.REGISTRATION_KEY = "registration-1";
        // create() runs the service's onCreate; messages are then delivered by calling
        // onMessageReceived directly.
        YCFirebaseMessagingService messaging = Robolectric.buildService(YCFirebaseMessagingService.class).create().get();
        messaging.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("ycType", "Wallet")
                .addData("ycWalletEventType", "EXPIRED_CODE_SCANNED")
                .addData("message", "Your pay code was used")
                .build());

        long end = System.currentTimeMillis() + 10000;
        // Polls until a second pay-code request arrives or 10 seconds pass.
        while (standIn.findAll(payCode).size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly 2: the push caused one reload, not several.
        assertEquals(2, standIn.findAll(payCode).size());
        NotificationManager notifications = (NotificationManager) wallet.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // One notification, whose text is the message field of the push.
        assertEquals(1, shown.size());
        assertEquals("Your pay code was used", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theTransactionsLinkListsTheWalletsTransactionsNewestFirstUnderTheirDays() {
        YCWalletIntegration.WalletMenuActivity wallet = open(homeWithTheWalletStarted(), "yc://feature/WALLET_TRANSACTIONS?serviceId=svc-history");
        assertTrue(wallet.getSupportFragmentManager().findFragmentByTag("fragment") instanceof WalletTransactionsActivityFragment);

        // Waits on the text expected last in the list, so the rest has loaded with it.
        List<String> texts = settle(wallet.getWindow().getDecorView(), t -> t.contains("Section 101 Concessions"));
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/wallet/transactions"))
                .withQueryParam("serviceID", equalTo("svc-history"))).size());
        // a day's header, then its transactions, latest first; a transaction without a location shows its display text
        int latestDay = texts.indexOf("Mar 15, 2024"), barTab = texts.indexOf("Club Level Bar"), store = texts.indexOf("Team Store"),
                earlierDay = texts.indexOf("Mar 10, 2024"), concessions = texts.indexOf("Section 101 Concessions");
        assertTrue(texts.toString(), 0 <= latestDay && latestDay < barTab && barTab < store && store < earlierDay && earlierDay < concessions);
        assertTrue(texts.toString(), texts.contains("$30.25") && texts.contains("$8.00") && texts.contains("$12.50"));
    }

    @Test
    public void anExpandedTransactionScrolledAwayAndBackStillListsItsItems() {
        // Only svc-busy gets the busy-day file; other serviceIds keep the default transactions.
        standIn.stubFor(get(urlPathEqualTo("/wallet/transactions")).withQueryParam("serviceID", equalTo("svc-busy")).atPriority(1)
                .willReturn(aResponse().withBodyFile("wallet/transactions-of-a-busy-day")));
        // Detail responses per transaction id: day-12 has one line item, day-11 has none.
        standIn.stubFor(get(urlPathEqualTo("/wallet/transactions/day-12"))
                .willReturn(okJson("{\"transactionId\":\"day-12\",\"lineItems\":[{\"title\":\"Team Cap\",\"quantity\":1,\"totalAmount\":16.00}]}")));
        standIn.stubFor(get(urlPathEqualTo("/wallet/transactions/day-11"))
                .willReturn(okJson("{\"transactionId\":\"day-11\",\"lineItems\":[]}")));
        YCWalletIntegration.WalletMenuActivity wallet = open(homeWithTheWalletStarted(), "yc://feature/WALLET_TRANSACTIONS?serviceId=svc-busy");
        View screen = wallet.getWindow().getDecorView();
        settle(screen, t -> t.contains("Gate A Kiosk"));
        RecyclerView list = screen.findViewById(com.belravel.wallet.ui.R.id.wallet_transaction_list_view);

        // the day's latest transaction, under the day's header, is opened and shows what was bought
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.belravel.wallet.ui.R.id.wallet_transaction_collapsed_view).performClick();
        List<String> texts = settle(screen, t -> t.contains("Team Cap"));
        assertTrue(texts.toString(), texts.contains("Team Cap"));

        // scrolled down to the day's first transaction and back up to it, it is drawn again with its items
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null means row 1 was scrolled off and its holder released, so coming back shows it bound
        // again.
        assertNull(list.findViewHolderForAdapterPosition(1));
        // Scrolls back up until row 1 is laid out again or the top is reached.
        while (list.findViewHolderForAdapterPosition(1) == null && list.canScrollVertically(-1)) {
            list.scrollBy(0, -100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The items must reappear after the row is rebound, not only on first expansion.
        texts = settle(screen, t -> t.contains("Team Cap"));
        assertTrue(texts.toString(), texts.contains("Gate A Kiosk") && texts.contains("Team Cap"));

        // the next transaction, opened, lists no items of its own and none of the first's; the first closes
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.belravel.wallet.ui.R.id.wallet_transaction_collapsed_view).performClick();
        // Waits for the second transaction's time, shown once it is expanded.
        texts = settle(screen, t -> t.contains("1.50PM"));
        assertTrue(texts.toString(), texts.contains("1.50PM") && texts.contains("Plaza Pretzels"));
        // No "Team Cap": the first transaction collapsed, and the second's empty item list did not
        // show the first's items.
        assertFalse(texts.toString(), texts.contains("Team Cap"));
    }

    @Test
    public void sharingAPaymentMethodFromTheWalletPostsTheTransferOnlyOnceTheAmountIsWithinItsBalance() {
        // Only svc-share gets the shared-cards file, which includes the cash card.
        standIn.stubFor(get(urlPathEqualTo("/wallet/cards")).withQueryParam("serviceID", equalTo("svc-share")).atPriority(1)
                .willReturn(aResponse().withBodyFile("wallet/shared-cards")));
        // The transfer response names the recipient, which the success message below repeats.
        standIn.stubFor(post(urlPathEqualTo("/wallet/stadium/VIRTUALCASH/cash-7/transfer"))
                .willReturn(okJson("{\"recipientName\":\"Sam Fan\",\"recipientEmail\":\"sam@example.com\"}")));
        YCWalletIntegration.WalletMenuActivity wallet = open(homeWithTheWalletStarted(), "yc://feature/WALLET?serviceId=svc-share");
        List<String> cards = settle(wallet.getWindow().getDecorView(), t -> t.contains("ID: CASH-7"));
        assertTrue(cards.toString(), cards.contains("Pat Fan") && cards.contains("ID: CASH-7"));
        View share = wallet.findViewById(com.belravel.wallet.ui.R.id.wallet_transfer_button);
        assertTrue(share.isShown());
        share.performClick();

        DefaultFragmentContainerActivity.TransparentFragmentContainerActivity transfer =
                startedFrom(wallet, DefaultFragmentContainerActivity.TransparentFragmentContainerActivity.class);
        // The container's first fragment is the transfer screen.
        assertTrue(transfer.getSupportFragmentManager().getFragments().get(0) instanceof PaymentMethodTransferActivityFragment);
        View screen = transfer.getWindow().getDecorView();
        assertEquals("Transfer Team Cash", ((TextView) screen.findViewById(com.belravel.wallet.ui.R.id.wallet_transfer_title)).getText().toString());
        ((EditText) screen.findViewById(com.belravel.wallet.ui.R.id.wallet_name_input)).setText("Sam Fan");
        ((EditText) screen.findViewById(com.belravel.wallet.ui.R.id.wallet_email_input)).setText("sam@example.com");
        EditText amount = screen.findViewById(com.belravel.wallet.ui.R.id.wallet_amount_input);
        View send = screen.findViewById(com.belravel.wallet.ui.R.id.wallet_button2);
        RequestPatternBuilder transferPosted = postRequestedFor(urlPathEqualTo("/wallet/stadium/VIRTUALCASH/cash-7/transfer"));

        // more than the card holds is refused on the screen, and nothing is sent
        amount.setText("80");
        send.performClick();
        // Runs the posted validation so its message is shown before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(com.belravel.wallet.ui.R.id.wallet_amount_validation).isShown());
        // No transfer was posted for the refused amount.
        assertEquals(0, standIn.findAll(transferPosted).size());

        amount.setText("20");
        send.performClick();
        // The message uses a typographic apostrophe (’); a plain ' would not match it.
        List<String> texts = settle(screen, t -> t.contains("You’ve shared your Team Cash to Sam Fan (sam@example.com)"));
        assertTrue(texts.toString(), texts.contains("You’ve shared your Team Cash to Sam Fan (sam@example.com)"));
        // equalToJson compares the body field by field regardless of order: amount is the number
        // 20 and currencyCode is USD, and exactly one post matches.
        assertEquals(1, standIn.findAll(transferPosted
                .withRequestBody(equalToJson("{\"recipientName\":\"Sam Fan\",\"recipientEmail\":\"sam@example.com\",\"amount\":20,\"currencyCode\":\"USD\"}"))).size());
    }

    @Test
    public void anAmountClearedAfterARefusedTransferIsRefusedAndNotSent() {
        // The same cards file, under this test's own serviceId.
        standIn.stubFor(get(urlPathEqualTo("/wallet/cards")).withQueryParam("serviceID", equalTo("svc-reshare")).atPriority(1)
                .willReturn(aResponse().withBodyFile("wallet/shared-cards")));
        YCWalletIntegration.WalletMenuActivity wallet = open(homeWithTheWalletStarted(), "yc://feature/WALLET?serviceId=svc-reshare");
        settle(wallet.getWindow().getDecorView(), t -> t.contains("ID: CASH-7"));
        wallet.findViewById(com.belravel.wallet.ui.R.id.wallet_transfer_button).performClick();
        View screen = startedFrom(wallet, DefaultFragmentContainerActivity.TransparentFragmentContainerActivity.class).getWindow().getDecorView();
        EditText amount = screen.findViewById(com.belravel.wallet.ui.R.id.wallet_amount_input);
        View send = screen.findViewById(com.belravel.wallet.ui.R.id.wallet_button2);
        // Matching on "Alex Fan" counts only this test's posts, not the earlier sharing test's
        // posts on the same path.
        RequestPatternBuilder transferPosted = postRequestedFor(urlPathEqualTo("/wallet/stadium/VIRTUALCASH/cash-7/transfer"))
                .withRequestBody(containing("Alex Fan"));

        // without a name the transfer is refused
        ((EditText) screen.findViewById(com.belravel.wallet.ui.R.id.wallet_email_input)).setText("alex@example.com");
        amount.setText("20");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the name empty, its validation message shows.
        assertTrue(screen.findViewById(com.belravel.wallet.ui.R.id.wallet_name_validation).isShown());

        // the name is typed and the amount emptied: the empty amount is refused, and nothing is sent
        ((EditText) screen.findViewById(com.belravel.wallet.ui.R.id.wallet_name_input)).setText("Alex Fan");
        // The amount is emptied after the refusal, so the empty amount is checked, not the earlier
        // 20.
        amount.setText("");
        send.performClick();
        // Waits up to 3 seconds for a post that should never come; when nothing is sent, the loop
        // runs the full time.
        long end = System.currentTimeMillis() + 3000;
        while (standIn.findAll(transferPosted).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, standIn.findAll(transferPosted).size());
        assertTrue(screen.findViewById(com.belravel.wallet.ui.R.id.wallet_amount_validation).isShown());
    }

    /** Runs the main looper while the stand-in's answers come back, until the texts on screen pass (or ten seconds pass). */
    static List<String> settle(View root, Predicate<List<String>> done) {
        // Starts empty and tests the predicate before idling, so a predicate that already holds
        // for an empty list returns at once without running the looper.
        List<String> texts = new ArrayList<>();
        // A 10-second wall-clock deadline; after it the last texts are returned whether or not the
        // predicate holds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !done.test(texts)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Refilled from scratch on each pass, so texts that have left the screen do not stay
            // in the list.
            texts.clear();
            collectShownTexts(root, texts);
            try {
                // The pause gives the server's answers time to arrive between passes.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // On interrupt, polling stops and the last collected texts are returned.
                break;
            }
        }
        return texts;
    }

    /**
     * Walks the tree depth-first in child order and adds the trimmed text of every shown TextView,
     * EditText and Button included. The list therefore follows the layout's order, which the
     * transactions order check relies on. Views with null text are skipped.
     */
    private static void collectShownTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
