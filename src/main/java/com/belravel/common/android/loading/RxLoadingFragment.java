/*
 * Fragment form of the Rx loader: it fetches data through RxDataLoader on an io thread and hands
 * the result to onDataAvailable on the main thread. The first load starts in onViewCreated, and
 * loadData() can be called again at any time. Each new load or onDestroy cancels the load in
 * flight through the one stored Subscription. A failure arrives as onDataAvailable(null).
 */
package com.belravel.common.android.loading;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.common.android.fragment.YinzSupportFragment;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A fragment that loads its data (of type T) with RxJava, then shows it: the fragment form of
 * {@link RxLoadingActivity}. The first load starts once the fragment's view is made, and
 * {@link #loadData()} loads again; {@link #onDataAvailable} gets
 * the result (null when loading failed) on the main thread.
 */
public abstract class RxLoadingFragment<T> extends YinzSupportFragment {

    /**
     * Only the latest load is kept, so an older request can never deliver after a newer one has
     * started.
     */
    private Subscription loadSubscription;

    protected abstract Class<T> getClazz();

    protected abstract Observable<String> getLoadingUrlObservable();

    protected abstract void onDataAvailable(T data);

    /**
     * Geo parameters are off by default; subclasses return true to have the device's position
     * sent.
     */
    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        return Observable.just(false);
    }

    /**
     * Empty maps by default, so the zip in RxDataLoader always gets one value from each input.
     */
    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        return Observable.just((Map<String, String>) new HashMap<String, String>());
    }

    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.just((Map<String, String>) new HashMap<String, String>());
    }

    /** Whether the fragment reloads itself periodically. */
    protected boolean shouldAutoUpdate() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, so onDataAvailable can touch views.
        loadData();
    }

    public void loadData() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        // The network call and parsing run on the io scheduler, and results are observed on the
        // main thread for UI work.
        loadSubscription = RxDataLoader.load(getClazz(), getLoadingUrlObservable(), getShouldAddGeoParametersObservable(),
                        getAdditionalHeadersObservable(), getAdditionalParametersMapObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T data) {
                        // A result that arrives after the fragment is detached is dropped, since
                        // onDataAvailable may need the activity or views.
                        if (isAdded()) {
                            onDataAvailable(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isAdded()) {
                            // Failures come through as null. convert() never returns null, so null
                            // here always means the load failed, and subclasses must handle it.
                            onDataAvailable(null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops delivery of a load still in flight once the fragment is gone.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
