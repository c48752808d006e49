package com.belravel.nba.mobile.tickets.hub;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The season ticket holders' exclusive content (STH_EXCLUSIVES links). Its content is not in this app: the screen shows its title bar only.
 */
public class ExclusiveContentHomeActivity extends YinzMenuActivity {
}
