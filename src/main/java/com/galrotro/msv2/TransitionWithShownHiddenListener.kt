/*
 * Lets a transition take callbacks run before showing and after hiding a view.
 */
package com.galrotro.msv2

import android.view.View

interface TransitionWithShownHiddenListener {
    fun setListeners(
        onBeforeShown: (View) -> Unit,
        onAfterHidden: (View) -> Unit
    )
}
