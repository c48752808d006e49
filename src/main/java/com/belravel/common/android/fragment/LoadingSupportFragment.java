package com.belravel.common.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.xml.Node;

/**
 * A fragment that shows documents loaded by its {@link DataSupportLoader}s. The loaders are made
 * in {@link #initLoaders()} and started by {@link #dispatchLoaders()} when the fragment is created
 * and (with {@link #shouldRefreshOnResume()}) refreshed on resume; each loader type's document
 * arrives in loadWithNode and is shown by populate.
 */
public abstract class LoadingSupportFragment extends YinzSupportFragment {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected String analyticsKeyFragLoad;
    private boolean created = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoaders();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!created) {
            created = true;
            dispatchLoaders();
        } else if (shouldRefreshOnResume()) {
            dispatchLoadersRefresh(false);
        }
    }

    /** Makes the fragment's loaders. */
    protected void initLoaders() {
    }

    /** Starts every loader. */
    protected void dispatchLoaders() {
    }

    /** Refreshes every loader; force reloads even unchanged data. */
    protected void dispatchLoadersRefresh(boolean force) {
    }

    protected abstract void loadWithNode(int loaderType, Node node);

    protected void loadRefreshWithNode(int loaderType, Node node) {
        loadWithNode(loaderType, node);
    }

    protected void loadRefreshWithJSON(int loaderType, String data) {
    }

    protected void populate(int loaderType) {
        populateViews();
    }

    protected void populateRefresh(int loaderType) {
        populate(loaderType);
    }

    /** Called when a loader's request fails. */
    protected void serverError(Connection conn, boolean dataLoaded, boolean snackbarPrompted) {
    }

    protected String getLoadingId() {
        return null;
    }

    protected String getLoadingUrl() {
        return null;
    }

    protected int getLoadingPath() {
        return 0;
    }

    /** A raw resource with canned data used instead of the server; 0 when none. */
    protected int getCannedLoadingId() {
        return 0;
    }

    protected boolean cannedEnabled() {
        return false;
    }

    protected boolean loadRequired() {
        return true;
    }

    protected boolean shouldRefreshOnResume() {
        return false;
    }

    protected boolean usesSimpleRefresh() {
        return true;
    }

    public boolean shouldAutoupdate() {
        return false;
    }

    /** Periodic refresh for fragments that update themselves. */
    public void autoupdate() {
        dispatchLoadersRefresh(false);
    }

    public boolean isLoading() {
        return false;
    }

    /** A click on a view the fragment listens to; subclasses that listen handle their views. */
    public void onClick(View view) {
    }

    public String getAnalyticsKeyFragLoad() {
        return analyticsKeyFragLoad;
    }
}
