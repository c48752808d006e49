package com.belravel.common.android.onboarding.modern;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The onboarding pages from the config server, in order. {@link #init} loads them in the
 * background and publishes the manager through {@link #getInstance()}. Onboarding is shown until
 * the user has seen its current version.
 */
public class ModernOnboardingManager implements OnboardingConfig {

    private static final String PREFS = "ModernOnboardingManager";
    private static final String KEY_VIEWED_VERSION = "viewed_version";
    private static final String KEY_VIEWED_PAGES = "viewed_pages";
    private static final MutableLiveData<ModernOnboardingManager> instance = new MutableLiveData<>();

    private final List<Page> pages = new ArrayList<>();
    private Style primaryStyle;
    private String version = "";
    private String viewedVersion;

    public ModernOnboardingManager() {
    }

    public ModernOnboardingManager(Node node, String viewedVersion) {
        version = node.getAttributeWithName("Version");
        primaryStyle = node.hasChildWithName("Style") ? new Style(node.getChildWithName("Style")) : null;
        for (Node page : node.getChildWithName("Pages").getChildrenWithName("Page")) {
            pages.add(new Page(page));
        }
        this.viewedVersion = viewedVersion;
    }

    /** The loaded manager; its value stays null until the pages have been loaded. */
    public static LiveData<ModernOnboardingManager> getInstance() {
        return instance;
    }

    public static void init(Context context, final String configBaseUrl) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Connection connection = ConnectionFactory.getConnection(configBaseUrl + "/Config/Onboarding",
                        ConnectionFactory.RequestMethod.GET, null, null, null, true);
                Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
                if (node != null) {
                    String viewed = prefs(appContext).getString(KEY_VIEWED_VERSION, null);
                    instance.postValue(new ModernOnboardingManager(node, viewed));
                }
            }
        }, "ModernOnboardingManager").start();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public boolean hasOnBoardingPagesToShow() {
        return !pages.isEmpty() && !version.equals(viewedVersion);
    }

    public Style getPrimaryStyle() {
        return primaryStyle;
    }

    public int getTotalPages() {
        return pages.size();
    }

    public Page getFirstPage() {
        return pages.isEmpty() ? null : pages.get(0);
    }

    public Page getPage(String id) {
        for (Page page : pages) {
            if (page.getId().equals(id)) {
                return page;
            }
        }
        return null;
    }

    /** The page's position (0 for the first); -1 when it is not one of the pages. */
    public int getPageNumberForPage(Page page) {
        return page == null ? -1 : pages.indexOf(page);
    }

    /** The page after the one at the index, or null after the last. */
    public Page getNextPageWithIndex(int index) {
        int next = index + 1;
        return next >= 0 && next < pages.size() ? pages.get(next) : null;
    }

    /** The page before the given one, or null before the first. */
    public Page getPreviousPageWithIndex(Page page) {
        int previous = getPageNumberForPage(page) - 1;
        return previous >= 0 ? pages.get(previous) : null;
    }

    /** Records that the user saw the page. */
    public void viewedPage(Context context, String pageId) {
        Set<String> viewed = new HashSet<>(prefs(context).getStringSet(KEY_VIEWED_PAGES, new HashSet<String>()));
        viewed.add(pageId);
        prefs(context).edit().putStringSet(KEY_VIEWED_PAGES, viewed).apply();
    }

    /** Records that the user went through this version of onboarding. */
    public void viewedVersion(Context context) {
        viewedVersion = version;
        prefs(context).edit().putString(KEY_VIEWED_VERSION, version).apply();
    }
}
