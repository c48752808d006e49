/*
 * Runs a tracking callback once each time a fragment becomes visible, either by resuming or by a
 * back-stack change that finds it resumed. A local flag, shared by the inner function and the
 * lifecycle observer, blocks repeat calls until onPause clears it, or until a back-stack change
 * arrives while the fragment is not resumed. In onCreate the observer adds an attach listener to
 * the fragment manager, and that listener adds the back-stack listener. onDestroy removes both.
 */
package com.galrotro.android.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Deprecated("Migrate this into tracking on your own screen using your own logic")
fun Fragment.setUpScreenViewTracker(body: () -> Unit) {
    // Ensure we do not track the same screen twice
    val tempClassName = "trackScreenView_${this::class.java.canonicalName}"
    var hasTrackedScreenView = false

    fun attemptTrack() {
        // The check and the set happen together inside the block, so body runs only while the flag
        // is clear.
        synchronized(tempClassName) {
            if (!hasTrackedScreenView) {
                hasTrackedScreenView = true
                body()
            }
        }
    }

    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            private val backStackListener = FragmentManager.OnBackStackChangedListener {
                if (isResumed) {
                    attemptTrack()
                } else {
                    hasTrackedScreenView = false
                }
            }
            private val attachListener = FragmentOnAttachListener { fm, _ ->
                // On fragment attached... add a back stack listener to this lifecycle
                fm.removeOnBackStackChangedListener(backStackListener)
                fm.addOnBackStackChangedListener(backStackListener)
            }
            private var manager: FragmentManager? = null

            override fun onCreate(owner: LifecycleOwner) {
                manager = fragmentManager
                manager?.addFragmentOnAttachListener(attachListener)
            }

            override fun onResume(owner: LifecycleOwner) {
                attemptTrack()
            }

            override fun onPause(owner: LifecycleOwner) {
                hasTrackedScreenView = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                manager?.removeFragmentOnAttachListener(attachListener)
                manager?.removeOnBackStackChangedListener(backStackListener)
                manager = null
            }
        }
    )
}
