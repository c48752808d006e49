package com.galrotro.android.ui.view

/**
 * A view that can play a short attention-drawing wobble on request.
 */
interface Wobbleable {
    fun wobble()
}
