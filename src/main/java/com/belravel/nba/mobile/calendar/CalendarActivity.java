package com.belravel.nba.mobile.calendar;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The classic team calendar (SCHED links when the redesigned calendar is off). Its content is not
 * in this app: the screen shows its title bar only.
 */
public class CalendarActivity extends YinzMenuActivity {
}
