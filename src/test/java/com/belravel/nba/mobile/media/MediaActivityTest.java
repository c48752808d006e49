package com.belravel.nba.mobile.media;

import static com.belravel.nba.mobile.ScreenChecks.findText;
import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.texts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.media.news.NewsActivity;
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

/**
 * The media list, opened with its link from the home: its news items from the stand-in
 * (src/test/resources/stand-in/media-news), and a tapped item opening its article in the news screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/media-news"));
        standIn.start();
        // Each stubbed path is "/" plus the body file name it returns.
        for (String path : new String[] {"media/long", "news/a2"}) {
            standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void aNewsItemOfTheListOpensItsArticle() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Clears intents queued during the home's setup, so the intent read next is the one the
        // MEDIA link starts.
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/MEDIA", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), intent.getComponent().getClassName());

        MediaActivity list = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        View rows = list.findViewById(R.id.media_list);
        // Waits for the second item's title, then checks the section header and another item from
        // the same load.
        List<String> texts = settle(rows, "Training camp opens");
        assertTrue(texts.toString(), texts.contains("Latest") && texts.contains("Panthers sign Ada North"));

        // a tap on the second item opens the news screen on its article
        View row = findText(rows, "Training camp opens");
        // The found text view may not take the tap, so the loop climbs to the nearest ancestor
        // with a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The row's tap starts its intent from the list activity, so it is read from the list's
        // shadow, not the home's.
        Intent article = shadowOf(list).getNextStartedActivity();
        assertNotNull(article);
        assertEquals(NewsActivity.class.getName(), article.getComponent().getClassName());

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, article).setup().get();
        View page = news.findViewById(R.id.article_fragment);
        // The article is loaded separately from the list, so the test waits again for its title
        // inside the article fragment.
        texts = settle(page, "Training camp opens");
        // A single request for /news/a2 ties the tapped row to that article.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/news/a2"))).size());
        assertTrue(texts.toString(), texts.contains("Eli Stone | July 24"));
        assertTrue(texts.toString(), texts.contains("The team reported to camp on Wednesday."));
    }
}
