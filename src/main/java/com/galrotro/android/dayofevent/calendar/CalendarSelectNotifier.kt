/*
 * Hot relay that pushes selected calendar ids to current subscribers, without replay.
 */
package com.galrotro.android.dayofevent.calendar

import com.jakewharton.rxrelay2.PublishRelay

class CalendarSelectNotifier {
    val onCalendarSelected = PublishRelay.create<Long>()
}
