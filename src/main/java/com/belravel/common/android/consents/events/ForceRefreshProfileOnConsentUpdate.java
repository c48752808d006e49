package com.belravel.common.android.consents.events;

/** Asks for the profile to be loaded again after a consent change. */
public class ForceRefreshProfileOnConsentUpdate {
}
