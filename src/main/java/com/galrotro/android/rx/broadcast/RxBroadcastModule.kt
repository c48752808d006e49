/*
 * Dagger module providing an Observable of connectivity-action broadcasts, named by that action
 * string so injection sites must use the same @Named value.
 */
package com.galrotro.android.rx.broadcast

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named

/**
 * RxJava Broadcast module
 */
@Module
class RxBroadcastModule {

    @Provides
    @Named(ConnectivityManager.CONNECTIVITY_ACTION)
    fun provideConnectivityActionBroadcastObservable(
        @Named("application_context") context: Context
    ): Observable<BroadcastObservable.Broadcast> {
        // Built from the context named application_context.
        return BroadcastObservable.create(
            context,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }
}
