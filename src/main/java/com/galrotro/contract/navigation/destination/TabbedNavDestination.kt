/*
 * Navigation destination naming the tab to switch to and the tab being left.
 */
package com.galrotro.contract.navigation.destination

data class TabbedNavDestination(val toTab: Tab, val fromTab: Tab) : AppDestination {
    enum class Tab {
        DISCOVERY,
        SEARCH,
        MY_TICKETS,
        TRACKING,
        SETTINGS
    }
}
