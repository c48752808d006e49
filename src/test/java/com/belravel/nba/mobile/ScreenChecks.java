package com.belravel.nba.mobile;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.github.tomakehurst.wiremock.WireMockServer;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** What the screen tests read off a screen, how they wait for the stand-in's answers, and the stand-in servers. */
public final class ScreenChecks {
    private ScreenChecks() {
    }

    /** Runs the main looper while the stand-in's answer comes back, until the text shows (or ten seconds pass). */
    public static List<String> settle(View root, String awaited) {
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !texts.contains(awaited)) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(root);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        return texts;
    }

    /** Runs the main looper while the stand-in's answers come back, until the condition holds (or ten seconds pass). */
    public static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the main looper while the stand-in's answers come back, until the condition holds (or ten seconds pass),
     * looking every 20 ms, and once more after.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the view and all views under it, hidden ones too. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of the view and the views under it, leaving out any view that is not VISIBLE and all under it. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectVisibleTexts(view, texts);
        return texts;
    }

    private static void collectVisibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectVisibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first text view, the view or one under it, showing the text (hidden or not); null when none does. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The stand-in server on localhost:8089 over a folder of the test resources, started; as ./start.sh serves its
     * data folder, a GET answers the file at that path in the folder's __files.
     */
    public static WireMockServer startStandIn(String folder) throws Exception {
        WireMockServer standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath(folder));
        standIn.start();
        Path files = Paths.get(ScreenChecks.class.getClassLoader().getResource(folder + "/__files").toURI());
        try (Stream<Path> paths = Files.walk(files)) {
            for (Path file : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                String path = files.relativize(file).toString().replace('\\', '/');
                standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
            }
        }
        return standIn;
    }

    /** The stand-in sign-on server (src/test/resources/stand-in/accounts) on localhost:8089, started. */
    public static WireMockServer startAccountsStandIn() {
        WireMockServer standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/accounts"));
        standIn.start();
        return standIn;
    }

    /** The stand-in's sign-on config (sso/config.xml), as the account manager reads it. */
    public static SSOConfigData signOnConfig() {
        try (InputStream in = ScreenChecks.class.getClassLoader().getResourceAsStream("stand-in/accounts/__files/sso/config.xml")) {
            return new SSOConfigData(NodeFactory.nodeFromStream(in));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
