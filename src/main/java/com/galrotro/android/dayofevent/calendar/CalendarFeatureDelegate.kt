package com.galrotro.android.dayofevent.calendar

/**
 * The host's part in the calendar feature, bound in the SDK UI component (SdkCalendarModule). No
 * caller in the tree asks it for anything yet, so it declares no members.
 */
interface CalendarFeatureDelegate
