/*
 * The heart type is chosen once in init and the drawable is set then; nothing here changes it
 * afterwards.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.withStyledAttributes
import com.galrotro.android.ui.R
import com.galrotro.android.ui.drawable.TrackingHeartDrawable

/**
 * A button that shows the tracking heart; the sgTrackingHeartStyle attribute picks the heart's
 * [TrackingHeartDrawable.Type] (outline black by default).
 */
class TrackingHeartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        var type = TrackingHeartDrawable.Type.OUTLINE_BLACK
        context.withStyledAttributes(attrs, R.styleable.SgTrackingHeartButton, defStyleAttr) {
            // The attribute's int is used as an index into Type.values(), so its values must
            // follow the enum's declaration order; an out-of-range value throws.
            type = TrackingHeartDrawable.Type.values()[getInt(R.styleable.SgTrackingHeartButton_sgTrackingHeartStyle, type.ordinal)]
        }
        setImageDrawable(TrackingHeartDrawable(context, type))
    }
}
