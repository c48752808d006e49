package com.galrotro.android.dayofevent.ui.view.shared

/**
 * Default background-color listener of setData; the color the view applied is ignored.
 */
internal object EventTicketsImageBackgroundCustomTicketsNoParallaxViewSetDataClosure2 : (Int) -> Unit {
    override fun invoke(backgroundColor: Int) {
    }
}
