package com.belravel.common.android.loading;

import android.os.Bundle;
import android.text.TextUtils;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

/**
 * A screen that loads an XML document, then shows it. On creation (when {@link #loadRequired()})
 * the document at {@link #getLoadingUrl()} is fetched on a background thread with the spinner
 * showing; {@link #loadWithNode(Node)} reads it on that thread, then {@link #populate()} shows it
 * on the main thread in the views populateViews set up. A failed request shows an error popup.
 */
public abstract class LoadingActivity extends YinzMenuActivity {

    public static boolean DEBUG_4G = false;
    public static double IN_VENUE_CENTER_LAT;
    public static double IN_VENUE_CENTER_LONG;
    public static int RESOURCE_ID_REFRESH_ICON;
    public static int RESOURCE_ID_REFRESH_ICON_ACC_DESC;
    public static int RESOURCE_ID_REFRESH_ICON_ACC_VIEW_ID;
    public static int RESOURCE_ID_REFRESH_ICON_ACC_LOADING_DESC;
    public static int RESOURCE_ID_AUTOREFRESH_ANIMATION;
    public static int RESOURCE_ID_AUTOREFRESH_ICON;

    /** The document's path and url when a subclass takes them from its intent. */
    protected String path;
    protected String url;

    private boolean loading = false;
    private boolean loaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loadRequired()) {
            dispatchLoad(true);
        } else {
            populate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loaded && !loading && shouldRefreshOnResume()) {
            dispatchLoad(false);
        }
    }

    /** Reads the loaded document; runs on the loading thread. */
    protected abstract void loadWithNode(Node node);

    /** A string resource with the path of the document below the base url; 0 when none. */
    protected int getLoadingPath() {
        return 0;
    }

    /** The id appended to the path; by default the intent's id. */
    protected String getLoadingId() {
        return getIntent() != null ? getIntent().getStringExtra(EXTRA_ID) : null;
    }

    /** The document's url: the league's base url, the loading path and the id. */
    protected String getLoadingUrl() {
        int path = getLoadingPath();
        String id = getLoadingId();
        return BaseConfig.getBaseUrl(getOverrideLeagueString()) + (path != 0 ? getString(path) : "")
                + (TextUtils.isEmpty(id) ? "" : id);
    }

    protected boolean loadRequired() {
        return true;
    }

    protected boolean shouldRefreshOnResume() {
        return false;
    }

    protected boolean usesRefreshButton() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Shows the loaded data; the views were set up by populateViews during creation. */
    protected void populate() {
        postHideSpinner();
    }

    /** Fetches the document again; showSpinner covers the screen while it loads. */
    protected void dispatchLoad(boolean showSpinner) {
        if (loading) {
            return;
        }
        loading = true;
        if (showSpinner) {
            showSpinner();
        }
        final String url = getLoadingUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET,
                        null, null, null, true);
                Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
                if (node != null) {
                    loadWithNode(node);
                }
                final boolean success = node != null;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        if (isFinishing()) {
                            return;
                        }
                        if (success) {
                            loaded = true;
                            populate();
                        } else {
                            hideSpinner();
                            serverError(connection);
                        }
                    }
                });
            }
        }, "LoadingActivity").start();
    }

    /** Tells the user the data could not be loaded. */
    protected void serverError(Connection connection) {
        Popup.popup(this, "Error", Connection.errorPopupMessage(connection));
    }
}
