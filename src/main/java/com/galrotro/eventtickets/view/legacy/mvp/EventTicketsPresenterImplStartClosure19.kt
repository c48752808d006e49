/*
 * Turns a request state into the view's progress indicator, which is shown while the request waits
 * or runs and hidden once it completes or fails.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.api.model.request.RequestState

internal object EventTicketsPresenterImplStartClosure19 : (EventTicketsView, RequestState?) -> Unit {
    override fun invoke(view: EventTicketsView, state: RequestState?) {
        // A null state falls to the empty else branch and leaves the indicator as it is.
        when (state) {
            RequestState.PENDING, RequestState.IN_FLIGHT -> view.showProgress()
            RequestState.COMPLETE -> view.hideProgress()
            RequestState.ERROR -> view.hideProgress()
            else -> {
            }
        }
    }
}
