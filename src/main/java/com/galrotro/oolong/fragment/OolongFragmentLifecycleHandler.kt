/*
 * Connects an OolongRuntimeHelper to a fragment's lifecycle so that props reach the view only
 * between resume and pause. On destroy the observer is always released, but the helper is
 * finalized only when the fragment is actually being removed.
 */
package com.galrotro.oolong.fragment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galrotro.oolong.android.OolongRuntimeHelper

public class OolongFragmentLifecycleHandler<Message : Any, Model : Any, Props : Any, SavedState : Parcelable>(
    private val helper: OolongRuntimeHelper<Message, Model, Props, SavedState>,
    private val fragment: Fragment
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> helper.observeProps()

            Lifecycle.Event.ON_PAUSE -> helper.ignoreProps()

            Lifecycle.Event.ON_DESTROY -> {
                helper.releaseObserver()
                // isRemoving is false when the fragment is destroyed without being removed, so
                // finalize is skipped in that case.
                if (fragment.isRemoving) {
                    helper.finalize()
                }
                // Unregisters this handler so the destroyed lifecycle does not keep a reference to
                // it.
                source.lifecycle.removeObserver(this)
            }

            else -> { /* unhandled */
            }
        }
    }

}
