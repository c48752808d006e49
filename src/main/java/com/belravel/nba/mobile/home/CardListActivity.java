package com.belravel.nba.mobile.home;

import android.content.pm.PackageManager;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

/**
 * A screen of one card list. Its fragments may ask for the location permission for a link being
 * resolved; the link's listener hears of the answer.
 */
public class CardListActivity extends YinzMenuActivity {

	private YCUrlResolver.YCResolverStateListener ycResolverStateListener = null;

	/** The listener is kept until replaced and is told the answer of each permission request. */
	public void setYCResolverStateListener(YCUrlResolver.YCResolverStateListener ycResolverStateListener) {
		this.ycResolverStateListener = ycResolverStateListener;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (ycResolverStateListener == null) {
			return;
		}
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			ycResolverStateListener.onSuccess();
		} else {
			ycResolverStateListener.onFailure();
		}
	}
}
