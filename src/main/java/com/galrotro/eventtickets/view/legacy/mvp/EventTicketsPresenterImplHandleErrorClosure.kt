package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.ui.R
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the error message the API gave, or a generic error when it gave none.
 */
internal class EventTicketsPresenterImplHandleErrorClosure(private val errorMessage: String?) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        if (errorMessage != null) {
            view.showErrorSnackbar(errorMessage, Snackbar.LENGTH_LONG)
        } else {
            view.showErrorSnackbar(R.string.sg_error_unknown)
        }
    }
}
