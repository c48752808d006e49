/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.event.AbstractComponent (the SDK is
 * not served here): the base of a player component, which talks to the player through its
 * EventEmitter.
 */
package com.brightcove.player.event;

public abstract class AbstractComponent {
    protected final EventEmitter eventEmitter;
    protected final Class<?> componentClass;

    protected AbstractComponent(EventEmitter eventEmitter, Class<?> componentClass) {
        this.eventEmitter = eventEmitter;
        this.componentClass = componentClass;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /** Registers a listener on the player's bus; returns its token. */
    protected int addListener(String type, EventListener listener) {
        return eventEmitter.on(type, listener);
    }
}
