/*
 * Inflates the sg_generic_content_keyline layout into itself at construction and adds no
 * behaviour, so its whole appearance comes from that layout.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.rally.view.R

class GenericContentKeylineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.sg_generic_content_keyline, this)
    }
}
