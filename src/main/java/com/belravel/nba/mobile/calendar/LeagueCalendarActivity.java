package com.belravel.nba.mobile.calendar;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The league-wide calendar (SCHED links with isLeagueCalendar=true). Its content is not in this
 * app: the screen shows its title bar only.
 */
public class LeagueCalendarActivity extends YinzMenuActivity {
}
