package com.galrotro.android.ui.seatbar

import io.reactivex.functions.Consumer

/**
 * Collapses the bar again when the timer of a show request fires.
 */
class SgSeatBarAnimateShowClosure1x3x1 internal constructor(private val bar: SgSeatBar) : Consumer<Long> {
    override fun accept(tick: Long) {
        bar.collapseImmediate()
    }
}
