package com.belravel.common.android.fragment;

import android.text.TextUtils;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one kind of document for a {@link LoadingSupportFragment}. A load fetches the document on
 * a background thread, hands it to the fragment's loadWithNode (or loadRefreshWithNode for a
 * refresh) on that thread and then calls its populate (populateRefresh) on the main thread. The
 * methods below say what to load; each can be overridden per loader.
 */
public class DataSupportLoader {

    /** Callbacks for a one-off load that bypasses the fragment's handlers. */
    public interface LoadFunctionWrapper {
        void loadCallback(Node node);

        void loadJSONCallback(String content);

        void populateCallback();
    }

    private final int type;
    private final LoadingSupportFragment fragment;
    private boolean reportLocation = false;
    private Map<String, String> additionalHeader = new HashMap<>();
    private volatile boolean loading = false;
    private boolean loaded = false;

    public DataSupportLoader(int type, LoadingSupportFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    public int getType() {
        return type;
    }

    protected boolean loadRequired() {
        return !loaded;
    }

    protected boolean usesSimpleRefresh() {
        return true;
    }

    protected boolean cannedEnabled() {
        return false;
    }

    protected String getLoadingId() {
        return null;
    }

    protected int getLoadingPath() {
        return 0;
    }

    protected String getLoadingUrl() {
        int path = getLoadingPath();
        String id = getLoadingId();
        return BaseConfig.getBaseUrl() + (path != 0 ? fragment.getString(path) : "") + (TextUtils.isEmpty(id) ? "" : id);
    }

    /** Called on the loading thread when the request fails. */
    protected void serverError(Connection conn, boolean dataLoaded, boolean snackbarPrompted) {
        fragment.serverError(conn, dataLoaded, snackbarPrompted);
    }

    /** Sends the device's position with each request when set. */
    public void reportLocationParameters(boolean report) {
        reportLocation = report;
    }

    public void setAdditionalHeader(Map<String, String> header) {
        additionalHeader = header == null ? new HashMap<String, String>() : header;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Loads when needed (always when force); showSpinner covers the screen meanwhile. */
    public void dispatchLoad(boolean force) {
        if (force || loadRequired()) {
            start(null, false, null);
        } else {
            fragment.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    fragment.populate(type);
                }
            });
        }
    }

    /** Loads the document for the id and hands it to the wrapper instead of the fragment. */
    public void dispatchLoad(String id, LoadFunctionWrapper wrapper, boolean refresh) {
        start(id, refresh, wrapper);
    }

    /** Loads the document again; with a simple refresh it goes through the normal handlers. */
    public void refresh(boolean force) {
        start(null, !usesSimpleRefresh(), null);
    }

    private void start(final String id, final boolean refresh, final LoadFunctionWrapper wrapper) {
        if (loading && wrapper == null) {
            return;
        }
        loading = true;
        String base = getLoadingUrl();
        final String url = id == null || TextUtils.isEmpty(id) || base.endsWith(id) ? base : base + id;
        final Map<String, String> parameters = reportLocation ? ConnectionFactory.getGeoParameters() : null;
        final Map<String, String> headers = new HashMap<>(additionalHeader);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null,
                        headers, parameters, true);
                Node node = conn.successfulResponse() ? NodeFactory.nodeFromBytes(conn.data) : null;
                if (node == null) {
                    loading = false;
                    serverError(conn, loaded, false);
                    return;
                }
                if (wrapper != null) {
                    wrapper.loadCallback(node);
                } else if (refresh) {
                    fragment.loadRefreshWithNode(type, node);
                } else {
                    fragment.loadWithNode(type, node);
                }
                fragment.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        loaded = true;
                        if (!fragment.isAdded()) {
                            return;
                        }
                        if (wrapper != null) {
                            wrapper.populateCallback();
                        } else if (refresh) {
                            fragment.populateRefresh(type);
                        } else {
                            fragment.populate(type);
                        }
                    }
                });
            }
        }, "DataSupportLoader").start();
    }
}
