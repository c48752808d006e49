package com.belravel.nba.mobile.tickets.hub;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The season ticket holder hub (STH_HUB and TM_HUB links). Its content is not in this app: the screen shows its title bar only.
 */
public class TicketHubHomeActivity extends YinzMenuActivity {
}
