/*
 * Emits a Unit on sessions for each newSession call that carries a new millisecond timestamp.
 */
package com.galrotro.android.tracker

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

class DefaultSessionTracker @Inject constructor() : SessionTracker {
    private val _sessions = BehaviorRelay.create<Long>()
    /**
     * BehaviorRelay replays the latest session to new subscribers; two calls in the same
     * millisecond collapse into one emission.
     */
    override val sessions: Observable<Unit> = _sessions.distinctUntilChanged().map { }
    override fun newSession() {
        _sessions.accept(System.currentTimeMillis())
    }
}
