package com.galrotro.android.ui.seatbar

import io.reactivex.functions.Consumer

/**
 * Error handler of the delayed transition's timer: a failed timer only means the transition is skipped.
 */
internal object SgSeatBarUpdateStateClosure2 : Consumer<Throwable> {
    override fun accept(error: Throwable) = Unit
}
