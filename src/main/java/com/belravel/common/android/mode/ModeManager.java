/*
 * Keeps the current mode and the list of modes to choose from. init() sets both to the default
 * mode and then appends the enabled server-listed modes on a background thread, so getModes() may
 * return only the default until that thread finishes. switchToMode() updates the current mode and
 * BaseConfig's urls, then posts ForceRefreshDataEvent on the "MODE_UPDATE_BUS" bus.
 */
package com.belravel.common.android.mode;

import android.content.Context;

import com.belravel.common.android.bus.events.ForceRefreshDataEvent;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's modes. It starts in the default mode; the list of modes to switch to is loaded from
 * the mode switcher url in the background. Switching points the server urls at the mode's and
 * asks the screens to reload (ForceRefreshDataEvent on the "MODE_UPDATE_BUS").
 */
public class ModeManager {

    /**
     * True as soon as init() returns, before the mode list has loaded.
     */
    public static boolean isInitialized = false;

    private static Mode currentMode;
    private static Mode defaultMode;
    /**
     * Guarded by its own lock because the loader thread appends while callers read. The default
     * mode always comes first.
     */
    private static final List<Mode> modes = new ArrayList<>();

    public static void init(final String modeListUrl, Context context, Mode defaultMode) {
        ModeManager.defaultMode = defaultMode;
        currentMode = defaultMode;
        synchronized (modes) {
            modes.clear();
            modes.add(defaultMode);
        }
        isInitialized = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Connection connection = ConnectionFactory.getConnection(modeListUrl, ConnectionFactory.RequestMethod.GET,
                        null, null, null, true);
                // If the list cannot be fetched or parsed, the thread ends and only the default
                // mode stays available.
                Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
                if (node == null) {
                    return;
                }
                synchronized (modes) {
                    for (Node modeNode : node.getChildrenWithName("Mode")) {
                        Mode mode = new Mode(modeNode);
                        // Disabled modes and any entry with the default mode's id are skipped, so
                        // the default never appears twice.
                        if (mode.isEnabled() && !mode.getId().equals(ModeManager.defaultMode.getId())) {
                            modes.add(mode);
                        }
                    }
                }
            }
        }, "ModeManager").start();
    }

    public static Mode getCurrentMode() {
        return currentMode;
    }

    /**
     * Returns a copy, so callers can iterate while the loader thread is still adding modes.
     */
    public static List<Mode> getModes() {
        synchronized (modes) {
            return new ArrayList<>(modes);
        }
    }

    public static void switchToMode(Mode mode) {
        // A null mode leaves everything unchanged and posts no event.
        if (mode == null) {
            return;
        }
        currentMode = mode;
        BaseConfig.CURRENT_URL_ID = mode.getId();
        BaseConfig.setBaseUrl(mode.getBaseUrl());
        BaseConfig.setCardsBaseUrl(mode.getCardsUrl());
        BaseConfig.setAdsBaseUrl(mode.getAdServerUrl());
        // Posted last, so screens that reload on the event already see the new mode's urls.
        RxBus.getNamedInstance("MODE_UPDATE_BUS").post(new ForceRefreshDataEvent());
    }
}
