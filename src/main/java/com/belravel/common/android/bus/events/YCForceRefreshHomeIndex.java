package com.belravel.common.android.bus.events;

/** Asks the home screen to reload its index. */
public class YCForceRefreshHomeIndex {
}
