package com.galrotro.android.ui.view

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn in the link colour without the underline.
 */
open class NoUnderlineUrlSpan(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
