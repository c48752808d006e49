package com.galrotro.android.dayofevent.repository.util

/**
 * Signal that no ticket image is available yet to show
 */
public class NoTicketImageAvailableException : RuntimeException {

    /**
     * Thrown when a ticket image is not ready yet; the constructors mirror RuntimeException's so
     * callers can attach a message and cause.
     */
    public constructor()

    public constructor(throwable: Throwable) : super(throwable)

    public constructor(detailMessage: String) : super(detailMessage)

    public constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable)
}
