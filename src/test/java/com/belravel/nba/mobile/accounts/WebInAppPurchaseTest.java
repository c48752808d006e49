package com.belravel.nba.mobile.accounts;

import static com.github.tomakehurst.wiremock.client.WireMock.anyRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.anyUrl;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belravel.billing.YinzBillingClient;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.verification.LoggedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page in the app buys a season pass through the page's native bridge. Google Play's billing service is not
 * on the device, so the purchase ends unpaid: Play's purchase screen does not open, no receipt is sent to the
 * sign-on server's subscription endpoint and the page is told nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WebInAppPurchaseTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // records what the app sends; nothing is stubbed, as no request of this purchase may be answered
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1"));
        standIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void aPurchaseFromAWebPageWithoutPlayBillingEndsUnpaidAndUnreported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's billing client, connecting to Play (which answers BILLING_UNAVAILABLE here)
        YinzBillingClient.Companion.initialize(app);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent()).setup().get();
        WebView webView = webViewIn(page.getWindow().getDecorView());
        shadowOf(page).clearNextStartedActivities();

        new YCNativeWebInterface(page, webView)
                .ycSSOInAppPurchase("{\"productId\":\"season_pass\",\"productType\":\"RECURRING\"}");
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNull(shadowOf(page).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        String subscription = app.getString(R.string.SSO_PLAY_SUBSCRIPTION);
        int receipts = 0;
        for (LoggedRequest request : standIn.findAll(anyRequestedFor(anyUrl()))) {
            if (request.getUrl().contains(subscription)) {
                receipts++;
            }
        }
        assertEquals(0, receipts);
        // no ycSSOInAppPurchaseCallback reached the page
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
