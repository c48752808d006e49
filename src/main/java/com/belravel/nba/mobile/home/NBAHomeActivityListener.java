package com.belravel.nba.mobile.home;

/**
 * What the home activity tells the home fragment it hosts (NBAHomeFragment implements it): the
 * mode switcher of the title bar was shown or hidden (a View visibility constant), so the fragment
 * shows or hides its own app bar to match.
 */
public interface NBAHomeActivityListener {
    void OnModeSwitcherVisibilityChanged(int visibility);
}
