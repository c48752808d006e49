package com.galrotro.android.dayofevent.ui.view.shared

/**
 * Failure callback of loadImage: a failed header load still signals completion, so the listener
 * set through setData hears of it whatever the outcome.
 */
internal class EventTicketsImageBackgroundCustomTicketsNoParallaxViewLoadImageClosure2(
    private val view: EventTicketsImageBackgroundCustomTicketsNoParallaxView,
) : () -> Unit {
    override fun invoke() {
        view.onImageLoadFinished()
    }
}
