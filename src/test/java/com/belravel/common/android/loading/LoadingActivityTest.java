/*
 * Robolectric test at SDK 35. It runs a LoadingActivity subclass against a local HTTP server that
 * returns a small team XML document. It then checks that the parsed name reaches the screen and
 * that the spinner is gone.
 */
package com.belravel.common.android.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belravel.common.android.xml.Node;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoadingActivityTest {

    /** Loads a team document and shows its name. */
    public static class TeamActivity extends LoadingActivity {
        /**
         * Static because Robolectric builds the activity itself, so the url can't be passed in.
         * The test's setup sets it before the activity is built.
         */
        static String url;
        String name;
        TextView nameView;

        @Override
        protected String getLoadingUrl() {
            return url;
        }

        @Override
        protected void loadWithNode(Node node) {
            name = node.getTextForChild("Name");
        }

        @Override
        protected void populateViews() {
            nameView = new TextView(this);
            setContentView(nameView);
        }

        @Override
        protected void populate() {
            // Depends on loadWithNode having stored name and on populateViews having created
            // nameView. Otherwise nameView is null here.
            nameView.setText(name);
            super.populate();
        }
    }

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which the url set later reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/team", exchange -> {
            byte[] body = "<Team><Name>Sharks</Name></Team>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TeamActivity.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/team";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsWhatTheLoaderReturned() throws Exception {
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
        // Waits up to 250 × 20 ms, about five seconds, for the load to finish. Each pass idles the
        // main looper so results posted to it get delivered, and the loop stops early once
        // "Sharks" is shown.
        for (int i = 0; i < 250 && !"Sharks".equals(String.valueOf(activity.nameView.getText())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs any main-thread work still queued after the text appeared, before the
        // spinner state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sharks", activity.nameView.getText().toString());
        assertEquals(false, activity.isSpinnerShowing());
    }
}
