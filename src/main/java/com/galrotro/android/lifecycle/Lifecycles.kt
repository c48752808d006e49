/*
 * Extensions that run a callback on a lifecycle event through an anonymous
 * DefaultLifecycleObserver added to the owner's lifecycle.
 */
package com.galrotro.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

public fun LifecycleOwner.doOnFirstResume(
    body: () -> Unit,
) {
    this.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Removing the observer before calling body makes it fire only on the first
                // ON_RESUME, even if body throws.
                owner.lifecycle.removeObserver(this)
                body()
            }
        },
    )
}

public fun LifecycleOwner.doOnCreate(
    body: (owner: LifecycleOwner) -> Unit,
) {
    this.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                body(owner)
            }
        },
    )
}
