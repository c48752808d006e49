/*
 * Holds the string keys that pair each @Named Scheduler provider with its injection site, so the
 * same key must appear on both sides.
 */
package com.galrotro.android.rx.scheduler

/**
 * Constants for [Scheduler] injected using [Dagger]
 */
object RxScheduler {
    const val IO = "io"
    const val COMPUTATION = "computation"
    const val MAIN = "main"
    const val API = "api"
    const val CHECKOUT = "checkout"
    const val NOTIFICATION = "notification"
    const val STATE_WRITE = "statewrite"
    const val TRAMPOLINE = "trampoline"
}
