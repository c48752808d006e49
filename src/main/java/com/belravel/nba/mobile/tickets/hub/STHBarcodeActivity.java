package com.belravel.nba.mobile.tickets.hub;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The season ticket holder's barcode (hub links with shouldLaunchBarCode). Its content is not in this app: the screen shows its title bar only.
 */
public class STHBarcodeActivity extends YinzMenuActivity {
}
