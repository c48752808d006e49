/*
 * Function object that reads CrashReporter.crashReporter on each invoke, so it always returns the
 * current value.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.android.contract.CrashReporter

internal object GalroTroErrorSubscriber2CompanionCrashReporterDelegateClosure : () -> CrashReporter {
    override fun invoke(): CrashReporter {
        return CrashReporter.crashReporter
    }
}
