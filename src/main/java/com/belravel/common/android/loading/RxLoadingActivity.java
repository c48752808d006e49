package com.belravel.common.android.loading;

import android.os.Bundle;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A screen that loads its data (of type T) with RxJava, then shows it. The url, headers and
 * parameters come from the observables below; the response becomes a T through
 * {@link RxDataLoader}. {@link #onDataAvailable} gets the data on the main thread, or
 * {@link #onDataUnavailable()} is called when loading fails.
 */
public abstract class RxLoadingActivity<T> extends YinzMenuActivity {

    private Subscription loadSubscription;

    protected abstract Class<T> getClazz();

    protected abstract Observable<String> getLoadingUrlObservable();

    protected abstract void onDataAvailable(T data);

    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        return Observable.just(false);
    }

    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        return Observable.just((Map<String, String>) new HashMap<String, String>());
    }

    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.just((Map<String, String>) new HashMap<String, String>());
    }

    protected void onDataUnavailable() {
        hideSpinner();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load();
    }

    @Override
    protected void onDestroy() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /** Loads the data again. */
    protected void load() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        showSpinner();
        loadSubscription = RxDataLoader.load(getClazz(), getLoadingUrlObservable(), getShouldAddGeoParametersObservable(),
                        getAdditionalHeadersObservable(), getAdditionalParametersMapObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T data) {
                        hideSpinner();
                        onDataAvailable(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onDataUnavailable();
                    }
                });
    }
}
