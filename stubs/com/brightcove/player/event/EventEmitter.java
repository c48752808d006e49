/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventEmitter (the SDK is not
 * served here): the player's event bus. It really delivers each emitted event, on the emitting
 * thread, to the listeners registered for its type (and to those registered for EventType.ANY); a
 * request is answered, through respond(), to the one who asked.
 */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final Map<Integer, String> typesByToken = new HashMap<>();
    private final Map<String, Map<Integer, EventListener>> listeners = new HashMap<>();
    private int nextToken = 1;

    /** Registers a listener for events of the given type; returns a token for off(). */
    public synchronized int on(String type, EventListener listener) {
        int token = nextToken++;
        Map<Integer, EventListener> forType = listeners.get(type);
        if (forType == null) {
            forType = new LinkedHashMap<>();
            listeners.put(type, forType);
        }
        forType.put(token, listener);
        typesByToken.put(token, type);
        return token;
    }

    /** Like on(), but the listener is removed after its first event. */
    public int once(final String type, final EventListener listener) {
        final int[] token = new int[1];
        token[0] = on(type, new EventListener() {
            @Override
            public void processEvent(Event event) {
                off(type, token[0]);
                listener.processEvent(event);
            }
        });
        return token[0];
    }

    public synchronized void off(String type, int token) {
        Map<Integer, EventListener> forType = listeners.get(type);
        if (forType != null) {
            forType.remove(token);
        }
        typesByToken.remove(token);
    }

    public void emit(String type) {
        emit(type, new HashMap<String, Object>());
    }

    public void emit(String type, Map<String, Object> properties) {
        dispatch(new Event(type, properties != null ? new HashMap<>(properties) : null));
    }

    /** Emits a request: the listener that fills in the event answers it with respond(). */
    public void request(String type, Map<String, Object> properties, EventListener responder) {
        Event event = new Event(type, properties != null ? new HashMap<>(properties) : null);
        event.responder = responder;
        dispatch(event);
    }

    /** Answers a request: hands the event, as a listener filled it in, to whoever asked. */
    public void respond(Event event) {
        if (event.responder != null) {
            event.responder.processEvent(event);
        }
    }

    private void dispatch(Event event) {
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            Map<Integer, EventListener> forType = listeners.get(event.type);
            if (forType != null) {
                targets.addAll(forType.values());
            }
            Map<Integer, EventListener> forAny = listeners.get(EventType.ANY);
            if (forAny != null && !EventType.ANY.equals(event.type)) {
                targets.addAll(forAny.values());
            }
        }
        for (EventListener listener : targets) {
            listener.processEvent(event);
        }
    }
}
