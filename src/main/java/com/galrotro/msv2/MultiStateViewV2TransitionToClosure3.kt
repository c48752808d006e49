/*
 * Tests whether a view is in a fixed set, as a predicate function.
 */
package com.galrotro.msv2

import android.view.View

internal class MultiStateViewV2TransitionToClosure3(
    private val viewSet: Set<View?>
) : (View) -> Boolean {

    override fun invoke(view: View) = view in viewSet
}
