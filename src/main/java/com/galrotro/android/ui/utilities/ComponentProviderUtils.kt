/*
 * Looks up a component of type T from the nearest ComponentProvider around a fragment. The search
 * walks the fragment and its parents and takes the first provider whose component is a T. If none
 * is found, it falls back to the fragment's host and then to its activity. The require and find
 * variants differ only in throwing versus returning null. findParentFragmentComponent stops after
 * the parent chain, and componentOf does a single unchecked lookup on any object.
 */
package com.galrotro.android.ui.utilities

import androidx.fragment.app.Fragment
import com.galrotro.android.ui.ComponentProvider

object ComponentProviderUtils {

    /**
     * T is reified, so the is-T test runs against the real class at each call site. A fragment
     * whose component is not a T is skipped, and the walk continues upward.
     */
    inline fun <reified T> requireParentComponent(fragment: Fragment): T {
        var currentFragment: Fragment? = fragment
        var t: Any? = null
        while (currentFragment != null) {
            val componentProvider = currentFragment as? ComponentProvider<*>
            val component = componentProvider?.getComponent()
            if (component is T) {
                t = component
                break
            }
            currentFragment = currentFragment.parentFragment
        }

        // The host is consulted only when no fragment in the chain yielded a T, and the activity
        // only when the host gave nothing.
        if (t == null) {
            val hostComponentProvider = fragment.host as? ComponentProvider<*>
            t = hostComponentProvider?.getComponent()
        }

        if (t == null) {
            val activityComponentProvider = fragment.activity as? ComponentProvider<*>
            t = activityComponentProvider?.getComponent()
        }

        // requireNotNull throws IllegalArgumentException with this message when the chain, host
        // and activity all gave nothing.
        return requireNotNull(t) {
            "Some containing object (Fragment parent(s) or Activity of $fragment must implement ${T::class.simpleName}"
        } as T
    }

    inline fun <reified T> findParentComponent(fragment: Fragment): T? {
        var currentFragment: Fragment? = fragment
        var t: Any? = null
        while (currentFragment != null) {
            val componentProvider = currentFragment as? ComponentProvider<*>
            val component = componentProvider?.getComponent()
            if (component is T) {
                t = component
                break
            }
            currentFragment = currentFragment.parentFragment
        }

        if (t == null) {
            val hostComponentProvider = fragment.host as? ComponentProvider<*>
            t = hostComponentProvider?.getComponent()
        }

        if (t == null) {
            val activityComponentProvider = fragment.activity as? ComponentProvider<*>
            t = activityComponentProvider?.getComponent()
        }

        return t as T?
    }

    /**
     * Never consults the host or activity, and it accepts a null start, which returns null at
     * once.
     */
    inline fun <reified T> findParentFragmentComponent(fragment: Fragment?): T? {
        var currentFragment = fragment

        while (currentFragment != null) {
            val componentProvider = currentFragment as? ComponentProvider<*>
            val component = componentProvider?.getComponent()

            if (component is T) {
                return component
            }

            currentFragment = currentFragment.parentFragment
        }

        return null
    }

    /**
     * The component of this fragment's nearest container that provides a [T]: [requireParentComponent] on this
     * fragment. Throws when none does.
     */
    inline fun <reified T> Fragment.componentOrThrow(): T = requireParentComponent(this)

    /**
     * The cast to T is unchecked at runtime, so a ClassCastException can surface later where the
     * caller uses the result rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> componentOf(provider: Any?): T? {
        return (provider as? ComponentProvider<*>)?.getComponent() as T?
    }
}
