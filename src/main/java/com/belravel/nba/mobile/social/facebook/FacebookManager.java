package com.belravel.nba.mobile.social.facebook;

import android.content.Context;

import com.belravel.common.android.util.DLog;
import com.facebook.login.LoginManager;

/** The app's Facebook sign-in (Facebook SDK). */
public class FacebookManager {

	/** Signs out of Facebook on this device only: the SDK forgets its access token and profile. */
	public static void logoutLocal(Context context) {
		DLog.v("Facebook", "Logging out of Facebook locally");
		LoginManager.getInstance().logOut();
	}
}
