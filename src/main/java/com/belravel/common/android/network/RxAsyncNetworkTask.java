/*
 * Runs one prepared OkHttp request through the shared client on RxJava's IO scheduler. The outcome
 * goes to a Callback on the Android main thread, so the callbacks may touch views. execute returns
 * at once; onResponse receives the Response and errors reach onFailure.
 */
package com.belravel.common.android.network;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** Runs one OkHttp request on an IO thread and reports the result on the main thread. */
public class RxAsyncNetworkTask {

    public interface Callback {
        void onResponse(Response response);

        void onFailure(IOException e);
    }

    private final Request request;

    public RxAsyncNetworkTask(Request request) {
        this.request = request;
    }

    public void execute(final Callback callback) {
        Observable.fromCallable(() -> {
                    try (Response response = OkConnectionFactory.getCachedClient().newCall(request).execute()) {
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        callback.onResponse(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors that are not IOException are wrapped in one, so onFailure
                        // receives a single exception type.
                        callback.onFailure(throwable instanceof IOException ? (IOException) throwable : new IOException(throwable));
                    }
                });
    }
}
