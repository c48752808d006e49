package com.galrotro.android.dayofevent.ui.view.shared

/**
 * Image-load-finished listener the view starts with, before setData supplies one; invoking it has
 * no effect.
 */
internal object EventTicketsImageBackgroundCustomTicketsNoParallaxViewImageLoadFinishedListenerClosure : () -> Unit {
    override fun invoke() {
    }
}
