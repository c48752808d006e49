package com.belravel.common.android.analytics;

import com.belravel.common.android.util.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The actions recorded since the app came to the foreground, numbered in order. */
public class AnalyticsSession {

    public final String id = UUID.randomUUID().toString();
    public final long startTime = System.currentTimeMillis();
    private final List<AnalyticsAction> actions = new ArrayList<>();
    private int actionCount = 0;

    /** The number the next action gets. */
    public synchronized int getActionEndCount() {
        return actionCount;
    }

    /** A new action of the type for the screen, numbered after the ones recorded so far. */
    public synchronized AnalyticsAction getEvent(AnalyticsAction.ActionType type, String resourceMajor,
                                                 String resourceMinor, String eventMinor, String extra) {
        return new AnalyticsAction(type.toString(), actionCount, resourceMajor, resourceMinor,
                eventMinor != null ? eventMinor : extra, BaseConfig.CURRENT_URL_ID);
    }

    synchronized void add(AnalyticsAction action) {
        actions.add(action);
        actionCount++;
    }

    public synchronized List<AnalyticsAction> getActions() {
        return new ArrayList<>(actions);
    }
}
