package com.belravel.common.integration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Passes app events (e.g. an account linked, push tags registered) to the partner integrations
 * that listen for that action type.
 */
public class IntegrationEventManager {

    /** Receives the data of one action type. */
    public interface ActionEventListener {
        void onActionEvent(String actionType, Object data);
    }

    private static final HashMap<String, List<ActionEventListener>> listeners = new HashMap<>();

    public static synchronized void addActionEventListener(String actionType, ActionEventListener listener) {
        List<ActionEventListener> list = listeners.get(actionType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(actionType, list);
        }
        list.add(listener);
    }

    public static void performActionEvent(String actionType, Object data) {
        List<ActionEventListener> list;
        synchronized (IntegrationEventManager.class) {
            List<ActionEventListener> registered = listeners.get(actionType);
            list = registered == null ? new ArrayList<ActionEventListener>() : new ArrayList<>(registered);
        }
        for (ActionEventListener listener : list) {
            listener.onActionEvent(actionType, data);
        }
    }
}
