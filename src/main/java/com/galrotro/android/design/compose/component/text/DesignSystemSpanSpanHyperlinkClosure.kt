package com.galrotro.android.design.compose.component.text

import androidx.compose.ui.platform.UriHandler

/**
 * The action of a hyperlink span made from a URI: a tap opens [uri] through [uriHandler].
 */
class DesignSystemSpanSpanHyperlinkClosure internal constructor(
    private val uriHandler: UriHandler,
    private val uri: String,
) : () -> Unit {

    override fun invoke() {
        uriHandler.openUri(uri)
    }
}
