/*
 * Exercises the application's YCUrlResolver singleton from a freshly built home activity in each
 * test. Feature links start their screens and carry the link in an extra, and a feature registered
 * by an integration starts that integration's activity. Unknown features and actions fall back to
 * a home intent that carries a link label. With DO_NOT_LAUNCH the resolved intent is returned and
 * nothing is started. Every check reads started intents from the home's shadow, one at a time, in
 * the order they were started.
 */
package com.belravel.nba.mobile.util.urlresolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.galrotro.GalroTroActivity;
import com.belravel.nba.mobile.feedback.FeedbackActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobileapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** yc:// links opened from the home, as a tap on a card opens them; the resolver is the one the Application set up. */
@RunWith(RobolectricTestRunner.class)
public class YCUrlResolverTest {

    @Test
    public void aFeatureOfTheAppOrOfAnIntegrationOpensItsScreen() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();

        YCUrlResolver.get().resolveUrl("yc://feature/FEEDBACK?title=Tell%20us", home);
        Intent feedback = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The link travels unchanged, percent-encoding included, so "%20" is still encoded in the
        // extra.
        assertEquals("yc://feature/FEEDBACK?title=Tell%20us", feedback.getStringExtra(YCUrlResolver.EXTRA_YCURL));

        // the ticketing SDK's feature, registered by IntegrationInitializer when the home starts
        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home);
        assertEquals(GalroTroActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownFeatureOrActionFallsBackToTheHome() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();

        YCUrlResolver.get().resolveUrl("yc://feature/NO_SUCH_FEATURE", home);
        assertEquals(NBAHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // a declining resolver registers no name: its link is unsupported as well
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://action/ALERT", home);
        assertEquals(NBAHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeFallbackOpensOnceWithItsLabelAndNotAtAllWhenOnlyResolved() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();

        YCUrlResolver.get().resolveUrl("yc://feature/NO_SUCH_FEATURE", home);
        Intent fallback = shadowOf(home).getNextStartedActivity();
        assertEquals(NBAHomeActivity.class.getName(), fallback.getComponent().getClassName());
        // The fallback carries the home_link_label string resource under EXTRA_LINK_LABEL.
        assertEquals(home.getString(R.string.home_link_label), fallback.getStringExtra(YCUrlResolver.EXTRA_LINK_LABEL));
        // Null after one read: the fallback was started exactly once.
        assertNull(shadowOf(home).getNextStartedActivity());

        // as a menu resolves its entries: the intent comes back and nothing opens
        Intent resolved = YCUrlResolver.get().resolveUrl(new YCUrl("yc://feature/NO_SUCH_FEATURE"), home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(NBAHomeActivity.class.getName(), resolved.getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
