package com.belravel.common.android.bus.events;

/** Posted when the navigation menu from the server has been loaded. */
public class NetworkMenuLoadComplete {
}
