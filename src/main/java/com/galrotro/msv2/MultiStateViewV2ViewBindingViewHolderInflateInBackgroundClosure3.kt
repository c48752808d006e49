package com.galrotro.msv2

import io.reactivex.functions.Consumer

/**
 * Error handler of a background inflation: the failure is dropped, since the binding stays null
 * and getOrInflateView inflates it on the main thread when the state is shown.
 */
internal object MultiStateViewV2ViewBindingViewHolderInflateInBackgroundClosure3 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
