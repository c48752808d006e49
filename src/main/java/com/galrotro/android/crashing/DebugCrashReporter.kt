package com.galrotro.android.crashing

/**
 * A crash reporter intended for local Debug builds; crash() and failsafe() throw.
 */
object DebugCrashReporter : DefaultCrashReporter() {
    /**
     * Throws so that failsafe paths fail loudly in debug builds instead of being ignored.
     */
    override fun failsafe(throwable: Throwable) {
        throw RuntimeException("failsafe() called", throwable)
    }

    override fun crash(throwable: Throwable) {
        throw RuntimeException("crash() called", throwable)
    }
}
