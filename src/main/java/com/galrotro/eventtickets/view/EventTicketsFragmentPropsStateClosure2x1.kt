package com.galrotro.eventtickets.view

/**
 * onWidgetsLoaded of the initial loading props: nothing has loaded yet, so invoking it has no
 * effect.
 */
internal object EventTicketsFragmentPropsStateClosure2x1 : () -> Unit {
    override fun invoke() {
    }
}
