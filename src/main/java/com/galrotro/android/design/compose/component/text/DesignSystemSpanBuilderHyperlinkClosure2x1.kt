/*
 * Adapts a plain callback into a Compose UriHandler, so opening a link passes its URI straight to
 * that callback.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.ui.platform.UriHandler

class DesignSystemSpanBuilderHyperlinkClosure2x1 internal constructor(
    private val uriHandler: (String) -> Unit
) : UriHandler {

    override fun openUri(uri: String) {
        uriHandler.invoke(uri)
    }
}
