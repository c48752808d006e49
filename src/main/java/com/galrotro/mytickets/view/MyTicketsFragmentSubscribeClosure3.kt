/*
 * Error callback that hands every Throwable it receives to the injected CrashReporter's failsafe
 * method.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.contract.CrashReporter

internal class MyTicketsFragmentSubscribeClosure3(
    private val crashReporter: CrashReporter
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        crashReporter.failsafe(e)
    }
}
