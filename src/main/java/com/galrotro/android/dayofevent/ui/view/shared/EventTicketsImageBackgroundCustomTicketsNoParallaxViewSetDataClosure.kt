package com.galrotro.android.dayofevent.ui.view.shared

/**
 * Default image-load-finished listener of setData; invoking it has no effect.
 */
internal object EventTicketsImageBackgroundCustomTicketsNoParallaxViewSetDataClosure : () -> Unit {
    override fun invoke() {
    }
}
