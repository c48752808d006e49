package com.belravel.nba.mobile.filterschedule.schedule;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The team's schedule as a list that can be filtered, the list view of the schedule calendar.
 */
public class FilterScheduleActivity extends YinzMenuActivity {
}
