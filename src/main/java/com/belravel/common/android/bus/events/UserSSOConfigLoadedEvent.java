package com.belravel.common.android.bus.events;

/** Posted after the sign-on configuration has been loaded (or failed to load). */
public class UserSSOConfigLoadedEvent {
}
