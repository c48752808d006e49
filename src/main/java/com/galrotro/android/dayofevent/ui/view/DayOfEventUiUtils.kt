package com.galrotro.android.dayofevent.ui.view

import android.content.res.Resources

import com.galrotro.android.dayofevent.ui.R

object DayOfEventUiUtils {
    /**
     * Empty strings count as absent; with only one of label or value present that one is returned
     * alone, and with neither the result is null.
     */
    fun formatLabelValueWithoutSeparator(resources: Resources, label: String?, value: String?): String? {
        return when {
            label.isNullOrEmpty() -> if (value.isNullOrEmpty()) null else value
            value.isNullOrEmpty() -> label
            else -> resources.getString(R.string.sge_tickets_label_value_format_without_separator, label, value)
        }
    }

    fun formatLabelValueWithSeparator(resources: Resources, label: String?, value: String?): String? {
        return when {
            label.isNullOrEmpty() -> if (value.isNullOrEmpty()) null else value
            value.isNullOrEmpty() -> label
            else -> resources.getString(R.string.sge_tickets_label_value_format_with_separator, label, value)
        }
    }
}
