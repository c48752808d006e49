package com.belravel.nba.mobile.feedback;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.verification.LoggedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The feedback screen, opened with its link from the home: it refuses an empty message and posts a filled one. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // Binding to a fixed loopback port means only one such server can listen at a time. The
        // other test classes here use the same port, so each class must stop its server before the
        // next one starts.
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1"));
        standIn.start();
        // Every POST to this path gets a 200 with no body. urlPathEqualTo matches the path without
        // its query string.
        standIn.stubFor(post(urlPathEqualTo("/feedback/submit")).willReturn(aResponse().withStatus(200)));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void anEmptyMessageIsRefusedAndAFilledOneIsPostedToTheServer() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Clears intents queued while the home was set up, so the next started activity read below
        // is the one this link starts.
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/FEEDBACK?title=Tell%20us", home);
        // Robolectric records the intent instead of launching the screen, so the test builds the
        // activity from it by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        android.view.View submit = feedback.getWindow().getDecorView().findViewById(R.id.view_button_titlebar_icon);
        assertNotNull(submit);

        // nothing typed: the user is told the email is needed, and nothing is sent
        submit.performClick();
        // Runs the main looper's queued tasks so a dialog posted by the click exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(feedback.getString(R.string.feedback_email_required),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // an email without a message is refused too
        ((EditText) feedback.findViewById(R.id.feedback_input_email)).setText("fan@example.com");
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Comment required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Both refused clicks must leave the server's request log with no POST to the submit path.
        assertTrue(standIn.findAll(postRequestedFor(urlPathEqualTo("/feedback/submit"))).isEmpty());

        // a filled form goes to the server as a Feedback document, then the screen thanks the user and closes
        ((EditText) feedback.findViewById(R.id.feedback_input_name)).setText("Pat Fan");
        ((EditText) feedback.findViewById(R.id.feedback_input_comments)).setText("Scores & <stats> load slowly");
        submit.performClick();
        // Waits up to 10 000 ms for the activity to finish, idling the main looper every 50 ms so
        // results posted to it get run. An interrupt ends the wait early, and the assertion below
        // then decides.
        long end = System.currentTimeMillis() + 10000;
        while (!feedback.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Fails if the 10 s window ran out before the screen called finish.
        assertTrue(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.feedback_submit_success), ShadowToast.getTextOfLatestToast());

        List<LoggedRequest> posts = standIn.findAll(postRequestedFor(urlPathEqualTo("/feedback/submit")));
        assertEquals(1, posts.size());
        // startsWith lets the header carry a charset after the media type.
        assertTrue(posts.get(0).getHeader("Content-Type").startsWith("text/xml"));
        // The body is parsed back into a node tree so values are compared as text. This checks
        // that the ampersand and angle brackets typed in the comment survive the XML round trip.
        Node sent = NodeFactory.nodeFromString(posts.get(0).getBodyAsString());
        assertEquals("Feedback", sent.name);
        assertEquals("Pat Fan", sent.getTextForChild("Name"));
        assertEquals("fan@example.com", sent.getTextForChild("Email"));
        assertEquals("Scores & <stats> load slowly", sent.getTextForChild("Comment"));
        assertEquals("A", sent.getTextForChild("FeedbackType"));
        // Only checks that some install id was sent, not its value.
        assertFalse(sent.getTextForChild("InstallId").isEmpty());
    }
}
