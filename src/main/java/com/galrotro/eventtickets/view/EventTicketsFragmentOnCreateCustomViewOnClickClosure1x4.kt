package com.galrotro.eventtickets.view

/**
 * Error callback of the generic content click handler: the action could not be opened, so the
 * fragment shows the generic error snackbar.
 */
internal class EventTicketsFragmentOnCreateCustomViewOnClickClosure1x4(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showErrorSnackbar(com.galrotro.android.ui.R.string.sg_error_unknown)
    }
}
