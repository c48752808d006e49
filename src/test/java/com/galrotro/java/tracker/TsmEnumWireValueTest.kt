/*
 * Checks that AnalyticsActionTrackerImpl tracks the REGISTER_EMAIL login choice with the lowercase
 * wire value "register_email" in its event properties, and not with the enum constant's name.
 */
package com.galrotro.java.tracker

import org.junit.Assert.assertEquals
import org.junit.Test

class TsmEnumWireValueTest {

    @Test
    fun loginChoiceIsSentAsItsWireValue() {
        val tracked = mutableListOf<TrackerAction>()
        AnalyticsActionTrackerImpl(object : ActionTracker {
            override fun track(trackerAction: TrackerAction) {
                tracked += trackerAction
            }
        }).onUserLoginSplashSelectAction(TsmEnumUserLoginSplashLoginChoice.REGISTER_EMAIL)

        // single() also asserts that exactly one action was tracked.
        assertEquals("user:login_splash:select", tracked.single().actionName)
        assertEquals("register_email", tracked.single().buildEventProperties()["login_choice"])
    }
}
