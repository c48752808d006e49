package com.belravel.nba.mobile.barcodescanner;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * Scans a loyalty barcode with the camera (LOYALTY_SCANNER links); the intent's "Auto Select"
 * and "AutoFocus" extras turn on automatic selection and focus. Its content is not in this app: the screen shows its title bar only.
 */
public class BarcodeScannerActivity extends YinzMenuActivity {
}
