package com.galrotro.android.tracker

import io.reactivex.Observable

/**
 * Indicates the beginning of a new, distinct sessions
 */
interface SessionTracker {
    /**
     * Each call starts a new session observable through sessions.
     */
    fun newSession()
    val sessions: Observable<Unit>
}
