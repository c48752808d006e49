package com.belravel.common.android.bus.events;

/** Asks for the signed-in profile and account to be loaded again. */
public class RefreshProfileAndAccountEvent {
}
