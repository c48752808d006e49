package com.belravel.common.android.bus.events;

/** Posted when a sign-in flow has finished. */
public class YCLoginCompleteEvent {
}
