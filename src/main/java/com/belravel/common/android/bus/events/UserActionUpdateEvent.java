package com.belravel.common.android.bus.events;

/** Posted when the user changed something the current screens show (saved items, follows). */
public class UserActionUpdateEvent {
}
