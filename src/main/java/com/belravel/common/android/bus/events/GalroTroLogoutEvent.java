package com.belravel.common.android.bus.events;

/** Posted when the user signs out of the GalroTro ticketing SDK. */
public class GalroTroLogoutEvent {
}
