package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Error handler that drops the throwable; the screen keeps its last state.
 */
internal object EventTicketsPresenterImplObserveUserIdClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored here
    }
}
