/*
 * Dagger module that provides a NetworkStatusService by passing the system ConnectivityManager, a
 * scheduler factory and a named connectivity-change broadcast stream into
 * NetworkStatusServiceImpl. Neither binding is scoped, so each injection gets a new instance.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import android.net.ConnectivityManager

import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.broadcast.BroadcastObservable
import com.galrotro.android.rx.network.NetworkStatusServiceImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

@Module
internal class SdkNetworkStatusModule {
    @Provides
    internal fun provideNetworkStatusService(connectivityManager: ConnectivityManager, schedulerFactory: RxSchedulerFactory2, @Named("android.net.conn.CONNECTIVITY_CHANGE") broadcastObservable: Observable<BroadcastObservable.Broadcast>): NetworkStatusService {
        return NetworkStatusServiceImpl(connectivityManager, schedulerFactory, broadcastObservable)
    }

    @Provides
    internal fun provideConnectivityManager(@Named("application_context") context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
