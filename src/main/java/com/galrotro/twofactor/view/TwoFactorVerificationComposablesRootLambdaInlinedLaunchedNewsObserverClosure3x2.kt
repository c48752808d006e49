/*
 * Handles a failure while observing two-factor verification news by passing its wrapped failure to
 * the shared crash reporter's failsafe method.
 */
package com.galrotro.twofactor.view

import com.galrotro.android.contract.CrashReporter
import com.galrotro.news.core.failure.NewsObservationFailureDomain

class TwoFactorVerificationComposablesRootLambdaInlinedLaunchedNewsObserverClosure3x2 :
    suspend (NewsObservationFailureDomain) -> Unit {

    override suspend fun invoke(failure: NewsObservationFailureDomain) {
        CrashReporter.crashReporter.failsafe(failure.failure)
    }
}
