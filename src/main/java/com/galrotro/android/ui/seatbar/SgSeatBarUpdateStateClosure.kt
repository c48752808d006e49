package com.galrotro.android.ui.seatbar

import io.reactivex.functions.Consumer

/**
 * Runs the delayed expand or collapse transition when its timer fires.
 */
class SgSeatBarUpdateStateClosure internal constructor(private val transitionFunc: () -> Unit) : Consumer<Long> {
    override fun accept(tick: Long) {
        transitionFunc()
    }
}
