/*
 * Tests the SDK's builder and OAuth entry points under Robolectric at SDK level 35, with a JDK
 * HttpServer answering the two user requests that a sign-in makes. buildSdk makes an SDK with a
 * client id, an instance name and a base URL on the server's port. The tests check the
 * GalroTroIntegration state after init, that a builder without a client id throws, that beginOAuth
 * starts the receiver with the start action, and that a token handed to the receiver signs in
 * until logOut. The server starts once for the class and stops with no delay after it.
 */
package com.belravel.galrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import com.galrotro.android.sdk.GalroTro;
import com.galrotro.android.sdk.GalroTroBuilder;
import com.galrotro.android.sdk.NoClientIdProvidedException;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity;
import com.galrotro.domain.common.constraint.ProtectedString;
import com.galrotro.domain.common.model.auth.AccessToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;

/**
 * The SDK start as the app runs it, and its sign-in. The SDK keeps one graph per process, which the app's start builds
 * against the stand-in server (galrotro_api_base_url, localhost:8089): a local server there answers the user requests
 * a token hand-back makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GalroTroIntegrationTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A backlog of 0 takes the system default; if the port is taken, create throws and every
        // test in the class fails.
        server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        // Each context answers any method and any sub-path under its prefix with a fixed 200 JSON
        // body.
        server.createContext("/galrotro/2/me/extended", exchange -> answer(exchange, "{\"id\":7,\"first_name\":\"Pat\"}"));
        server.createContext("/open/accounts", exchange -> answer(exchange, "{\"accounts\":[]}"));
        server.start();
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The declared length is the UTF-8 byte count, which matches what is written even when a
        // character takes more than one byte.
        exchange.sendResponseHeaders(200, body.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static GalroTro buildSdk() {
        Application app = RuntimeEnvironment.getApplication();
        return new GalroTroBuilder(app)
                .setClientId("panthers-client")
                .setInstanceName("panthers")
                .setBaseUrl(HttpUrl.get("http://localhost:8089/galrotro/2/"))
                .build();
    }

    @Test
    public void initGalroTroBuildsTheSdkAndItsGraph() {
        // Built first with the same client id and instance name that init then receives.
        buildSdk();
        GalroTroIntegration.initGalroTro(RuntimeEnvironment.getApplication(), "panthers-client",
                "panthers://oauth", "panthers", new String[]{"%s:tickets"});

        GalroTro sdk = GalroTroIntegration.getDefaultGalroTro();
        assertNotNull(sdk);
        assertSame(sdk.getOAuthClient(), GalroTroIntegration.getInstanceOAuthClient());
        assertFalse(GalroTroIntegration.isAuthenticated());
        // With no sign-in, the token reads as an empty string, not null.
        assertEquals("", GalroTroIntegration.getAccessToken());
    }

    @Test
    public void aMissingClientIdFails() {
        try {
            // No setClientId call, so build must throw before fail is reached.
            new GalroTroBuilder(RuntimeEnvironment.getApplication()).setInstanceName("panthers").build();
            fail("built without a client id");
        } catch (NoClientIdProvidedException expected) {
            // the builder names what is missing
        }
    }

    @Test
    public void beginOAuthStartsTheReceiverToStartAuth() {
        OAuthClient client = buildSdk().getOAuthClient();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        client.beginOAuth(activity);

        // beginOAuth only asks for the start; the intent is read back from the activity's shadow.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalroTroOAuthReceiverActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(OAuthClient.ACTION_START_AUTH, started.getAction());
    }

    @Test
    public void aTokenHandedBackSignsInAndLogOutSignsOut() {
        OAuthClient client = buildSdk().getOAuthClient();
        Intent setToken = GalroTroOAuthReceiverActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), new AccessToken(new ProtectedString("token-1")));
        assertEquals(OAuthClient.ACTION_SET_TOKEN, setToken.getAction());

        Activity receiver = Robolectric.buildActivity(GalroTroOAuthReceiverActivity.class, setToken).setup().get();

        // During setup the receiver takes the token, sets RESULT_OK and finishes, so it is already
        // finishing when setup returns.
        assertTrue(receiver.isFinishing());
        assertEquals(OAuthClient.RESULT_OK, shadowOf(receiver).getResultCode());
        assertTrue(client.isAuthenticated());
        client.logOut();
        assertFalse(client.isAuthenticated());
    }
}
