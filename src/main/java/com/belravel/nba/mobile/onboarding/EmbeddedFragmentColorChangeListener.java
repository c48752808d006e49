package com.belravel.nba.mobile.onboarding;

/** A flow whose embedded page asks it to take the page's background and indicator colours. */
public interface EmbeddedFragmentColorChangeListener {
    void changeColorTo(int backgroundColor, int indicatorColor);
}
