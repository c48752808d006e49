package com.galrotro.android.utilities

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The flag is reset on pause and when the back stack changes while not resumed, so each return to
 * the screen tracks once more.
 */
@Deprecated("Migrate this into tracking on your own screen using your own logic")
fun Fragment.setUpScreenViewTracker(body: () -> Unit) {
    // Ensure we do not track the same screen twice
    val tempClassName = "trackScreenView_${this::class.java.canonicalName}"
    var hasTrackedScreenView = false

    fun attemptTrack() {
        // Locks on the string built from the class name, serialising the check-and-set so body
        // runs at most once per visible period.
        synchronized(tempClassName) {
            if (!hasTrackedScreenView) {
                hasTrackedScreenView = true
                body()
            }
        }
    }

    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A back stack change while this fragment stays resumed, such as popping back to
                // it, counts as a fresh view.
                fragmentManager?.addFragmentOnAttachListener { fm, _ ->
                    // On fragment attached... add a back stack listener to this lifecycle
                    fm.addOnBackStackChangedListener {
                        if (isResumed) {
                            attemptTrack()
                        } else {
                            hasTrackedScreenView = false
                        }
                    }
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                attemptTrack()
            }

            override fun onPause(owner: LifecycleOwner) {
                hasTrackedScreenView = false
            }
        }
    )
}
