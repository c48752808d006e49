/*
 * Shows a transfer event header's primary and secondary text in two text views inflated from a
 * layout into this frame.
 */
package com.galrotro.android.transfers.initiation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.galrotro.android.transfers.R
import com.galrotro.android.transfers.api.model.TransfersEventResponse
import com.galrotro.android.ui.utilities.findViewLazy

public class TransferInitiationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Must be assigned before setData runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header: TransfersEventResponse.Header

    private val primaryTextView: TextView by findViewLazy(R.id.primary_text_view)
    private val secondaryTextView: TextView by findViewLazy(R.id.secondary_text_view)

    init {
        inflate(context, R.layout.sg_transfer_initiation_header_view, this)
    }

    /**
     * Copies the current header into the views; reassigning header alone does not refresh them, so
     * call this again afterwards.
     */
    fun setData() {
        primaryTextView.text = header.primary
        secondaryTextView.text = header.secondary
    }
}
