/*
 * Injection contract for the routing activity, registered and looked up under its canonical class
 * name.
 */
package com.galrotro.android.dayofevent.calendar

interface CalendarViewInjector {
    /* Inject a calendar routing activity */
    fun inject(activity: CalendarCustomRoutingActivity)

    companion object {
        @JvmField
        val COMPONENT_NAME = CalendarViewInjector::class.java.canonicalName!!
    }
}
