package com.belravel.nba.mobile.partners.util;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * One partner offer (OFFERS links with an offer id): the "partners id detail activity offer id"
 * of the file named by the "partners id detail activity file param" extra. Its content is not in this app: the screen shows its title bar only.
 */
public class PartnerOfferIdDetailActivity extends YinzMenuActivity {
}
