package com.belravel.common.android.bus.events;

/** Asks for the navigation menu to be loaded again. */
public class ForceRefreshNavMenuEvent {
}
