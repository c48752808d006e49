/*
 * Contract the carousel view implements: it takes a content model to render and shows error,
 * success and PDF-loading snackbars.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.android.contract.StringResolver
import com.galrotro.android.mvp.view.UIView

interface TicketsCarouselView : UIView, StringResolver {
    fun setModel(contentViewModel: TicketsCarouselViewModel.ContentViewModel)
    fun showErrorSnackbar(stringRes: Int)
    fun showSuccessSnackbar(stringRes: Int)
    fun showPdfLoadingSnackbar()
    fun hidePdfLoadingSnackbar()
}
