package com.galrotro.android.crashing

/**
 * A crash reporter that does nothing.
 */
object NoopCrashReporter : DefaultCrashReporter()
