/*
 * Wraps a blocking GET of the headline media path plus the id in a cold Observable; the thread is
 * chosen by whoever subscribes. The url is rebuilt on every subscription from the base url and a
 * string resource read through the application instance, so no Context is needed. A response that
 * is not successful, or that gives no node, becomes an IOException naming the id and the
 * connection's code.
 */
package com.belravel.nba.mobile.http;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.model.Media;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobileapp.R;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Asks the server for the media of a headline (or event) by its id: a header image and sections of
 * items. Each subscription to {@link #call()} sends the request again.
 */
public class MediaRequest {

    private final String id;

    public MediaRequest(String id) {
        this.id = id;
    }

    public Observable<Media> call() {
        return Observable.fromCallable(new Callable<Media>() {
            @Override
            public Media call() throws Exception {
                // Built inside the callable, so each subscription uses the base url in force at
                // that moment.
                String url = BaseConfig.getBaseUrl()
                        + BaseApplication.getInstance().getString(R.string.LOADING_PATH_HEADLINE_MEDIA) + id;
                Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null,
                        null, null, true);
                // An unsuccessful response is never parsed; it goes to the error below with its
                // code.
                Node node = conn.successfulResponse() ? NodeFactory.nodeFromBytes(conn.data) : null;
                if (node == null) {
                    throw new IOException("Media " + id + " not loaded (" + conn.code + ")");
                }
                return new Media(node);
            }
        });
    }
}
