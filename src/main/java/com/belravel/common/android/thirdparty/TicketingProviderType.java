package com.belravel.common.android.thirdparty;

/** Ticketing services a partner integration can sign the user in to. */
public enum TicketingProviderType {
    GALROTRO, TICKETMASTER, AXS
}
