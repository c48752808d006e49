package com.belravel.nba.mobile.onboarding.modern.listener

import java.util.HashMap

/**
 * What an onboarding page tells its activity: a button was tapped (with the page to go to and the
 * actions to run), the page was skipped, or actions should run without leaving the page.
 */
interface OnboardingPageInteractionListener {
    fun onButtonClick(type: String?, actions: List<HashMap<String, String>>?)

    fun onSkipClick(type: String?)

    fun onLaunchActions(pageOnReturn: String?, actions: List<HashMap<String, String>>?)
}
