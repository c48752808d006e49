/*
 * Contract for injecting EventTicketsNoticeView, plus the key used to find its component.
 */
package com.galrotro.eventtickets.view.legacy

interface EventTicketsLegacyViewInjector {

    fun inject(view: EventTicketsNoticeView)

    companion object {
        @JvmField
        val COMPONENT_NAME = EventTicketsLegacyViewInjector::class.java.canonicalName!!
    }
}
