/*
 * Background tone of the tickets action bar; it decides the bar's text color.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

enum class TicketsActionBarBackground {
    LIGHT, DARK
}
