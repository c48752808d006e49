package com.belravel.nba.mobile.partners;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The list of partner offers (OFFERS links), from the file named by the "partners list activity
 * file param" extra, under the "partners list activity title param" title. Its content is not in this app: the screen shows its title bar only.
 */
public class PartnerOffersListActivity extends YinzMenuActivity {
}
