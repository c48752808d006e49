/*
 * Two states a lifecycle-driven stream emits: PAUSED after onPause, RESUMED after onResume.
 */
package com.galrotro.android.rx.binder.pause_state

enum class PauseState {
    PAUSED, RESUMED
}
