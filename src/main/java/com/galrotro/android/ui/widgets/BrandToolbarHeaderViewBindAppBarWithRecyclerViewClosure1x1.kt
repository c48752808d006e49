package com.galrotro.android.ui.widgets

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Removes the scroll listener from the recycler and unregisters itself once the lifecycle is destroyed
 */
class BrandToolbarHeaderViewBindAppBarWithRecyclerViewClosure1x1 internal constructor(
    private val recycler: WeakReference<RecyclerView>,
    private val elevationListener: RecyclerView.OnScrollListener,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The recycler is weakly held, so it may already be collected; in that case there is no
        // listener left to remove.
        recycler.get()?.removeOnScrollListener(elevationListener)
        // Unregistering stops the lifecycle from keeping this observer, and through it the
        // listener, alive.
        lifecycle.removeObserver(this)
    }
}
