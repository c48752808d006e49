package com.galrotro.android.rx.binder.pause_state

/**
 * Told when the registered owner pauses or resumes (see [PauseStateCallbackRegistry]).
 */
interface PauseStateCallback {
    fun onPause()
    fun onResume()
}
