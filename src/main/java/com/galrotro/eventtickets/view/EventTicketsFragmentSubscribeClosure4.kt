/*
 * Error callback that forwards each message, unchanged, to the fragment's showError extension.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.ui.fragments.showError

internal class EventTicketsFragmentSubscribeClosure4(private val fragment: EventTicketsFragment) : (CharSequence) -> Unit {
    override fun invoke(error: CharSequence) {
        fragment.showError(error)
    }
}
