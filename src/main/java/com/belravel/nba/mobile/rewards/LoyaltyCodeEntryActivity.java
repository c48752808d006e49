package com.belravel.nba.mobile.rewards;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * Entry of a loyalty code (LOYALTY_CODE_ENTRY links). Its content is not in this app: the screen shows its title bar only.
 */
public class LoyaltyCodeEntryActivity extends YinzMenuActivity {
}
