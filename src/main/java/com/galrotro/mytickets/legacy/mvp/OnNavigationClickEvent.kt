/*
 * Carries the buzzfeed view whose navigation control the user clicked.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedView

data class OnNavigationClickEvent(
    val contentPointer: MyTicketsBuzzfeedView<*>
)
