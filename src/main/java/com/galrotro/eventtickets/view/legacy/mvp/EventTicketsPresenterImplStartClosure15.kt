/*
 * Maps a Request of Uri to an observable of its Uri results through the asObservable extension, so
 * it fits wherever a function returning an ObservableSource is expected.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import android.net.Uri
import com.galrotro.android.rx.Request
import com.galrotro.android.rx.asObservable
import io.reactivex.ObservableSource

internal object EventTicketsPresenterImplStartClosure15 : (Request<Uri>) -> ObservableSource<out Uri> {
    override fun invoke(request: Request<Uri>): ObservableSource<out Uri> = request.asObservable()
}
