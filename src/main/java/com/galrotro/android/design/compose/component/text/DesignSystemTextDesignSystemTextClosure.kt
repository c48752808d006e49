/*
 * A text layout callback that ignores the layout result, for when nothing needs it.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.ui.text.TextLayoutResult

internal object DesignSystemTextDesignSystemTextClosure : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        // do nothing
    }
}
