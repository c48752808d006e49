/*
 * Lets a host supply the builder for the ticket screenshot fragment's component.
 */
package com.galrotro.android.dayofevent.ticketscreenshot

interface TicketScreenshotFragmentComponentProvider {
    fun ticketScreenShotFragmentComponentBuilder(): TicketScreenshotFragmentComponent.Builder
}
