/*
 * Chainable helpers that add or exclude transition targets by transition name, each returning the
 * same Transition.
 */
package com.galrotro.android.ui.utilities

import androidx.transition.Transition

/**
 * Passing exclude as false clears earlier exclusions for those names instead of adding new ones.
 */
fun Transition.excludeTargets(transitionNames: Array<String>, exclude: Boolean = true): Transition {
    transitionNames.forEach { excludeTarget(it, exclude) }
    return this
}

fun Transition.addTargets(vararg transitionNames: String): Transition {
    transitionNames.forEach { addTarget(it) }
    return this
}
