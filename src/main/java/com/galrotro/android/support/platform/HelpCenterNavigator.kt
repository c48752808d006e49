package com.galrotro.android.support.platform

/**
 * Shows a help center for a support configuration, in place of the in-app contact support sheet.
 */
interface HelpCenterNavigator {
    fun showHelpCenter(uiOrigin: ShowHelpCenterUiOrigin, configuration: Configuration)

    enum class ShowHelpCenterUiOrigin {
        EVENT_TICKETS,
    }
}
