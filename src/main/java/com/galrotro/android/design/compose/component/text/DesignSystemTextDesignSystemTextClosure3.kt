/*
 * A text layout callback that discards the layout result it receives, doing no work.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.ui.text.TextLayoutResult

internal object DesignSystemTextDesignSystemTextClosure3 : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        // do nothing
    }
}
