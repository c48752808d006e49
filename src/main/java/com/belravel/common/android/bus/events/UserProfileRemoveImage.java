package com.belravel.common.android.bus.events;

/** Asks for the user's profile picture to be removed. */
public class UserProfileRemoveImage {
}
