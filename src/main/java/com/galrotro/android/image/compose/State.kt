/*
 * Models image load progress as four states sharing a painter property; Empty always reports null.
 */
package com.galrotro.android.image.compose

import androidx.compose.ui.graphics.painter.Painter

public sealed class State {
    public abstract val painter: Painter?

    public object Empty : State() {
        override val painter: Painter?
            get() = null
    }

    public data class Loading(
        override val painter: Painter?,
    ) : State()

    /**
     * Only this state requires a non-null painter.
     */
    public data class Success(
        override val painter: Painter,
    ) : State()

    public data class Error(
        override val painter: Painter?,
    ) : State()
}
