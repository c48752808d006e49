/*
 * Reports device network status as Rx streams by re-reading ConnectivityManager's active network
 * whenever the injected broadcast Observable emits. statusUpdates is the base stream;
 * currentStatus takes its first item, connected adds a wait for a connected status, and
 * connectedWithTimeout bounds that wait on the computation scheduler. Each Single re-subscribes to
 * the broadcast Observable, so the values it yields depend on when that Observable fires.
 */
package com.galrotro.android.rx.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galrotro.android.contract.NetworkStatus;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.rx.broadcast.BroadcastObservable;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class NetworkStatusServiceImpl implements NetworkStatusService {
    private ConnectivityManager connectivityManager;
    private RxSchedulerFactory2 rxSchedulerFactory;
    private Observable<BroadcastObservable.Broadcast> connectivityBroadcastObservable;

    public NetworkStatusServiceImpl(
            ConnectivityManager connectivityManager,
            RxSchedulerFactory2 rxSchedulerFactory,
            Observable<BroadcastObservable.Broadcast> connectivityBroadcastObservable) {
        this.connectivityManager = connectivityManager;
        this.rxSchedulerFactory = rxSchedulerFactory;
        this.connectivityBroadcastObservable = connectivityBroadcastObservable;
    }

    private NetworkStatus getCurrentStatus() {
        // Defaults reported when there is no active network: empty type name, not connected, not
        // Wi-Fi.
        String networkType = "";
        boolean isConnected = false;
        boolean isWifi = false;

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            networkType = activeNetworkInfo.getTypeName();
            isConnected = activeNetworkInfo.isConnected();
            // WiMAX is counted together with Wi-Fi; for example, an active mobile network yields
            // isWifi false even when connected.
            isWifi = activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                    || activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIMAX;
        }

        return new NetworkStatus(networkType, isConnected, isWifi);
    }

    @Override
    public Single<NetworkStatus> currentStatus() {
        // Fails with NoSuchElementException if the broadcast stream completes without emitting,
        // and keeps waiting for as long as it emits nothing.
        return statusUpdates().firstOrError();
    }

    @Override
    public Single<NetworkStatus> connected() {
        return currentStatus()
                .filter(status -> status.isConnected()) // if the current status is connected
                .switchIfEmpty( // otherwise wait for the first connected status update
                        statusUpdates()
                                .filter(status -> status.isConnected())
                                .firstOrError()
                );
    }

    @Override
    public Observable<NetworkStatus> statusUpdates() {
        // The broadcast's contents are ignored; each emission only triggers a fresh read of the
        // active network.
        return connectivityBroadcastObservable.map(broadcast -> {
            return  getCurrentStatus();
        });
    }

    @Override
    public Single<NetworkStatus> connectedWithTimeout(long timeout, TimeUnit unit) {
        return connected()
                .timeout(timeout, unit, rxSchedulerFactory.computation())
                .observeOn(rxSchedulerFactory.api());
    }
}
