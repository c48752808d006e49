package com.belravel.common.android.bus.events;

/** Asks the screens to load their data again (e.g. after a mode switch). */
public class ForceRefreshDataEvent {
}
