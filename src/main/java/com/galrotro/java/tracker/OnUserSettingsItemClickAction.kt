/*
 * Callback contract for settings item clicks; domainSlug defaults to null when omitted.
 */
package com.galrotro.java.tracker

interface OnUserSettingsItemClickAction {
    fun onUserSettingsItemClickAction(
        displayValue: TsmEnumUserSettingsItemDisplayValue,
        domainSlug: String? = null
    )
}
