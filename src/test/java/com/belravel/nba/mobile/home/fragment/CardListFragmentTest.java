package com.belravel.nba.mobile.home.fragment;

import static com.belravel.nba.mobile.ScreenChecks.findText;
import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.accounts.events.ForceRefreshCardsListEvent;
import com.belravel.nba.mobile.feedback.FeedbackActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.stubbing.StubMapping;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home's card lists, against the stand-in's stand-in/feedback-card: a card's tap, a list with no cards, a carousel whose views give no size, and a carousel shown in a playoffs carousel's place. */
@RunWith(RobolectricTestRunner.class)
public class CardListFragmentTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/feedback-card"));
        standIn.start();
        // Each stubbed path is "/" plus the body file name it returns.
        for (String path : new String[] {"cards/Card/Waistband", "cards/Cards/ForYou", "cards/Cards/OffSeason", "cards/Cards/Carousel"}) {
            standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void tappingACardOpensItsLinkThroughTheResolver() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // The card's text shows only after the lists load, so the search waits for it.
        settle(() -> findText(root, "Send us feedback") != null);
        View card = findText(root, "Send us feedback");
        assertNotNull(textsOf(root).toString(), card);
        // The text view found may have no click listener, so the loop climbs parents until it
        // reaches the view that handles the tap.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }

        card.performClick();
        // The tap goes through the link resolver, so the started intent names FeedbackActivity.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aListWithNoCardsShowsItsBackgroundAndNoRows() {
        Fragment offSeason = openTab(1);
        // The colour is read from the background of the list's card_list_parent view; the wait
        // ends once the loaded list has applied it.
        settle(() -> offSeason.getView() != null && backgroundOf(offSeason.getView()) == 0xFF1B3A5C);

        View list = offSeason.getView();
        assertEquals(0xFF1B3A5C, backgroundOf(list));
        RecyclerView rows = list.findViewById(R.id.card_activity_recycler_view);
        // The rows view stays visible even with nothing to show, while the rows, header and footer
        // adapters all report zero items.
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.card_activity_recycler_view_header)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.card_activity_recycler_view_footer)).getAdapter().getItemCount());
        assertTrue(textsOf(list).toString(), textsOf(list).isEmpty());
    }

    @Test
    public void aCarouselWhoseViewsGiveNoSizeShowsItsViews() {
        Fragment highlights = openTab(2);
        // Waits until the carousel frame exists in the list of the tab at index 2.
        settle(() -> highlights.getView() != null && highlights.getView().findViewById(R.id.card_view_carousel_frame) != null);

        ViewGroup carousel = highlights.getView().findViewById(R.id.card_view_carousel_frame);
        assertNotNull(textsOf(highlights.getView()).toString(), carousel);
        // One child per carousel view, in the order of the titles array. Each child is searched
        // separately, so a title in the wrong slot fails.
        assertEquals(3, carousel.getChildCount());
        String[] titles = {"Top plays", "Postgame", "Locker room"};
        for (int i = 0; i < titles.length; i++) {
            assertNotNull(textsOf(carousel).toString(), findText(carousel.getChildAt(i), titles[i]));
        }
    }

    @Test
    public void aPlayoffsCarouselsHolderReusedForAnotherCarouselKeepsThatCarouselsViews() {
        // Priority 1 outranks the default-priority stub for this path from setup, so the carousel
        // list serves the playoffs cards file until this mapping is removed.
        StubMapping playoffsCards = standIn.stubFor(get(urlPathEqualTo("/cards/Cards/Carousel")).atPriority(1)
                .willReturn(aResponse().withBodyFile("cards/Cards/Playoffs")));
        // The 3000 ms delay keeps the playoffs load running long enough for the refresh to happen
        // first.
        standIn.stubFor(get(urlPathEqualTo("/Playoffs")).willReturn(aResponse().withBodyFile("Playoffs").withFixedDelay(3000)));
        Fragment highlights = openTab(2);
        // the playoffs carousel asks for the playoffs, which take a while to come
        settle(() -> highlights.getView() != null && highlights.getView().findViewById(R.id.card_view_carousel_frame) != null && playoffsLoading());
        ViewGroup carousel = highlights.getView().findViewById(R.id.card_view_carousel_frame);

        // the list is refreshed with a carousel of views in the playoffs carousel's place, before the playoffs come
        standIn.removeStub(playoffsCards);
        // The refresh is posted on the bus, then the last sticky event is removed so it is not
        // left on the shared bus.
        RxBus.getInstance().post(new ForceRefreshCardsListEvent());
        RxBus.getInstance().removeLastStickyEvent();
        settle(() -> findText(carousel, "Top plays") != null);
        // The new views must appear while the playoffs thread is still alive, which proves the
        // order this test depends on.
        assertTrue(playoffsLoading());

        // Waits for the delayed playoffs load to end, then runs any main-looper work it posted, so
        // a late result has already had its chance to touch the carousel.
        settle(() -> !playoffsLoading());
        shadowOf(Looper.getMainLooper()).idle();
        // One playoffs request in all, so the refresh did not fetch them again.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/Playoffs"))).size());
        assertEquals(3, carousel.getChildCount());
        String[] titles = {"Top plays", "Postgame", "Locker room"};
        for (int i = 0; i < titles.length; i++) {
            assertNotNull(textsOf(carousel).toString(), findText(carousel.getChildAt(i), titles[i]));
        }
        // The text Hornets must not appear in the carousel once the playoffs load has ended.
        assertNull(findText(carousel, "Hornets"));
    }

    /** Opens the home on its card tab at {@code index}, and returns that tab's card list. */
    private static Fragment openTab(int index) {
        // Builds a new home on each call, so each test starts from fresh views.
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        settle(() -> {
            // The tab bar appears only after loading. Three tabs are required before the tests can
            // select indexes up to 2.
            TabLayout tabs = root.findViewById(R.id.home_screen_tabs);
            return tabs != null && tabs.getTabCount() == 3;
        });
        ((TabLayout) root.findViewById(R.id.home_screen_tabs)).getTabAt(index).select();
        ViewPager pages = root.findViewById(R.id.nba_homescreen_viewpager);
        // Returns the fragment the adapter gives for that position. Its view may still be null,
        // which callers wait on.
        return (Fragment) pages.getAdapter().instantiateItem(pages, index);
    }

    /** Whether the playoffs are being loaded, on their own thread. */
    private static boolean playoffsLoading() {
        // Scans every live thread; the loading thread is recognised only by its exact name,
        // PlayoffsData.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("PlayoffsData".equals(thread.getName()) && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }

    private static int backgroundOf(View list) {
        Drawable background = list.findViewById(R.id.card_list_parent).getBackground();
        // A background that is not a plain colour counts as 0, which never equals the opaque
        // colour the tests expect.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are skipped and the others are trimmed, collected in depth-first order of
        // the view tree.
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
