/*
 * Injects both carousel item views; COMPONENT_NAME, this interface's canonical name, keys its
 * lookup.
 */
package com.galrotro.eventtickets.view.legacy.carousel

interface TicketsCarouselViewInjector {
    fun inject(view: TicketsCarouselItemView)
    fun inject(view: TicketsCarouselExtendedItemView)

    companion object {
        val COMPONENT_NAME = TicketsCarouselViewInjector::class.java.canonicalName!!
    }
}
