/*
 * Adds a single lazy-list item only when a runtime check on the input passes; otherwise no item is
 * emitted at all.
 */
package com.galrotro.android.compose.extensions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun LazyListScope.itemIfNotNull(input: Any?, body: @Composable (Any) -> Unit) {
    if (input != null) {
        item {
            body(input)
        }
    }
}

/**
 * Reified T lets the is-check run at the call site, and the smart cast hands body a T.
 */
inline fun <reified T> LazyListScope.itemIfIsInstance(input: Any?, noinline body: @Composable (T) -> Unit) {
    if (input is T) {
        item {
            body(input)
        }
    }
}

inline fun <reified T> LazyListScope.itemIfIsNotInstance(input: Any?, noinline body: @Composable (Any?) -> Unit) {
    if (input !is T) {
        item {
            body(input)
        }
    }
}
