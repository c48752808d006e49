package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.galrotro.android.ui.adapter.MaterialSpinnerAdapter

/**
 * A spinner for [MaterialSpinnerAdapter]s: enabling or disabling it passes the state on to the adapter, so the
 * selected-item view shows whether the spinner can be opened.
 */
class MaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (adapter as? MaterialSpinnerAdapter<*, *, *>)?.enabled = enabled
    }
}
