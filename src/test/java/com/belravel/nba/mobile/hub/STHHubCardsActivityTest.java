package com.belravel.nba.mobile.hub;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.texts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.fragment.CardListFragment;
import com.belravel.nba.mobile.hub.data.MemberInfoSingleton;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The season-ticket hub a yc://feature/STH_HUB_CARDS link opens, against the stand-in's stand-in/member-hub. */
@RunWith(RobolectricTestRunner.class)
public class STHHubCardsActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // Each class binds its own server to port 8089, so this one must be stopped before another
        // class starts.
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/member-hub"));
        standIn.start();
        for (String path : new String[] {"sso/member", "cards/Cards/Members"}) {
            standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theHubCardsLinkShowsTheMembersWelcomeAndTheHubsCards() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // a signed-out user: the hub is no SSO feature of the app's sign-on config, so no sign-in gate comes first
        assertFalse(BelravelAccountManager.isSSOFeature("STH_HUB") && !BelravelAccountManager.isFeatureAuthenticated("STH_HUB"));
        // The link's path /Cards/Members corresponds to the stubbed URL /cards/Cards/Members.
        YCUrlResolver.get().resolveUrl("yc://feature/STH_HUB_CARDS?title=Members&path=/Cards/Members&shouldLaunchBarCode=false", home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(STHHubCardsActivity.class.getName(), opened.getComponent().getClassName());

        STHHubCardsActivity hub = Robolectric.buildActivity(STHHubCardsActivity.class, opened).setup().get();
        View root = hub.getWindow().getDecorView();
        // Waits for a card title from the members list before reading all texts once.
        settle(() -> texts(root).contains("Members lounge"));

        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.contains("Welcome back, season ticket member"));
        assertTrue(texts.toString(), texts.contains("Gold member since 2019"));
        assertTrue(texts.toString(), texts.contains("Members lounge") && texts.contains("Lounge opens two hours before tip-off"));
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.cards_container) instanceof CardListFragment);
        // MemberInfoSingleton is a single shared object, so the welcome text is checked there as
        // well as on screen.
        assertEquals("Welcome back, season ticket member", MemberInfoSingleton.INSTANCE.getInformation().getMember().getWelcomeMessage());
        // Exactly one member request was made for the whole flow.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/sso/member"))).size());
    }
}
