/*
 * Dagger subcomponent whose only job is injecting the calendar routing activity.
 */
package com.galrotro.android.dayofevent.calendar

import dagger.Subcomponent

@Subcomponent
interface CalendarCustomRoutingActivityComponent {
    fun inject(calendarCustomRoutingActivity: CalendarCustomRoutingActivity)
}
