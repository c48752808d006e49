package com.galrotro.android.ui.seatbar

import io.reactivex.functions.Consumer

/**
 * Error handler of the show timer: a failed timer only means the bar stays expanded.
 */
internal object SgSeatBarAnimateShowClosure1x3x2 : Consumer<Throwable> {
    override fun accept(error: Throwable) = Unit
}
