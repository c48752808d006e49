/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventListener (the SDK is not
 * served here): what an EventEmitter calls with each event of the type it listens for.
 */
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
