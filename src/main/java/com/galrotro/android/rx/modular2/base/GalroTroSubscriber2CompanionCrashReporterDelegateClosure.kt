/*
 * Supplies CrashReporter.crashReporter on demand, reading the property again on every invocation.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.android.contract.CrashReporter

internal object GalroTroSubscriber2CompanionCrashReporterDelegateClosure : () -> CrashReporter {

  override fun invoke(): CrashReporter = CrashReporter.crashReporter
}
