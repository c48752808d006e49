/*
 * Maps a Request of Uri to its requestState stream, leaving the Uri payload aside so that only the
 * request's lifecycle states flow onward.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import android.net.Uri
import com.galrotro.android.rx.Request
import com.galrotro.api.model.request.RequestState
import io.reactivex.ObservableSource

internal object EventTicketsPresenterImplStartClosure18 : (Request<Uri>) -> ObservableSource<out RequestState> {
    override fun invoke(request: Request<Uri>): ObservableSource<out RequestState> = request.requestState()
}
