package com.belravel.common.android.bus.events;

/** Posted when the user signs out of AXS ticketing. */
public class AXSLogoutEvent {
}
