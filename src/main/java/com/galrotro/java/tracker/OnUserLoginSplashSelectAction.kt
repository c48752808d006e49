/*
 * Callback contract reporting which choice was made on the login splash.
 */
package com.galrotro.java.tracker

public interface OnUserLoginSplashSelectAction {
    public fun onUserLoginSplashSelectAction(loginChoice: TsmEnumUserLoginSplashLoginChoice)
}
