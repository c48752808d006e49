/*
 * Screen operations the presenter drives: screenshots, error and loading states, and the
 * navigation views it shows and hides.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp

import com.galrotro.android.contract.StringResolver
import com.galrotro.android.mvp.view.UIView

interface TicketScreenshotView : UIView, StringResolver {
    fun showScreenshots(viewModel: TicketScreenshotViewModel.Content)
    fun showErrorState()
    fun showLoadingState()
    fun showNavigationViews()
    fun hideNavigationViews()
}
