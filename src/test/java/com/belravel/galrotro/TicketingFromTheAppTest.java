package com.belravel.galrotro;

import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.galrotro.android.sdk.ui.GalroTroFragment;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ticketing screen as the app opens it: the yc://feature/SEAT_GEEK link, tapped on the home, starts
 * GalroTroActivity, whose layout hosts the SDK's entry fragment with My Tickets in it.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketingFromTheAppTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // the app's servers: nothing is served, so each request the start makes fails as a server's failure
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1"));
        standIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theTicketingLinkFromTheHomeOpensMyTickets() {
        // as Android does: unbinding a service reports no disconnection (the SDK's browser warm-up unbinds on stop)
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();

        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the link started no screen", started);
        assertEquals(GalroTroActivity.class.getName(), started.getComponent().getClassName());
        GalroTroActivity tickets = Robolectric.buildActivity(GalroTroActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment entry = tickets.getSupportFragmentManager().getFragments().get(0);
        assertTrue(entry.toString(), entry instanceof GalroTroFragment);
        Fragment myTickets = entry.getChildFragmentManager().getFragments().get(0);
        assertTrue(myTickets.toString(), myTickets instanceof MyTicketsFragment);
        assertTrue(myTickets.isResumed());
        View shown = myTickets.requireView();
        assertTrue(shown.isAttachedToWindow());
        assertEquals(View.VISIBLE, shown.getVisibility());
    }
}
