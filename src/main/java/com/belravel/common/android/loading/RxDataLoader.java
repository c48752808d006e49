/*
 * Turns four inputs (url, geo flag, headers, parameters) into one GET request and converts the
 * response body into the caller's type. Observable.zip pairs the nth value of each input into a
 * Request, so one load is made per full set and loading stops when the shortest input completes.
 * The map step then runs the connection and convert() on whichever scheduler the subscriber
 * chooses. A failed HTTP response or an unusable body surfaces as an onError, never as a null
 * item.
 */
package com.belravel.common.android.loading;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

/**
 * Loads a document for the Rx loading screens: a String gets the body as text, a {@link Node} the
 * parsed XML, any other type is built by its constructor taking a Node. Default parameters are
 * always sent; geo parameters when asked for.
 */
public final class RxDataLoader {

    private RxDataLoader() {
    }

    public static <T> Observable<T> load(final Class<T> clazz, Observable<String> url, Observable<Boolean> addGeo,
                                         Observable<Map<String, String>> headers, Observable<Map<String, String>> parameters) {
        return Observable.zip(url, addGeo, headers, parameters,
                new Func4<String, Boolean, Map<String, String>, Map<String, String>, Request>() {
                    @Override
                    public Request call(String u, Boolean geo, Map<String, String> h, Map<String, String> p) {
                        // Built fresh for each set of values, so adding geo parameters never
                        // changes the caller's map; a null parameter map is treated as empty.
                        Map<String, String> allParameters = new HashMap<>();
                        if (p != null) {
                            allParameters.putAll(p);
                        }
                        if (geo != null && geo) {
                            // Geo parameters are put after the caller's, so on a shared key the
                            // geo value wins.
                            allParameters.putAll(ConnectionFactory.getGeoParameters());
                        }
                        return new Request(u, h, allParameters);
                    }
                }).map(new Func1<Request, T>() {
                    @Override
                    public T call(Request request) {
                        Connection connection = ConnectionFactory.getConnection(request.url, ConnectionFactory.RequestMethod.GET,
                                null, request.headers, request.parameters, true);
                        // A non-successful response becomes an error carrying the status code and
                        // url, e.g. "HTTP 404 for <url>", wrapped because Func1 cannot throw
                        // checked exceptions.
                        if (!connection.successfulResponse()) {
                            throw new RuntimeException(new IOException("HTTP " + connection.code + " for " + request.url));
                        }
                        return convert(clazz, connection.data);
                    }
                });
    }

    /**
     * Picks the conversion by the requested class: String decodes the bytes as UTF-8; every other
     * type needs the body to parse as XML. Node gets the parsed tree, and any other class must
     * have a public constructor taking a Node. For example, Mode.class is built through
     * Mode(Node). The result is never null, because a missing parse or constructor throws instead.
     */
    static <T> T convert(Class<T> clazz, byte[] data) {
        if (clazz == String.class) {
            return clazz.cast(new String(data, StandardCharsets.UTF_8));
        }
        Node node = NodeFactory.nodeFromBytes(data);
        if (node == null) {
            throw new IllegalStateException("Response is not XML");
        }
        if (clazz == Node.class) {
            return clazz.cast(node);
        }
        try {
            return clazz.getConstructor(Node.class).newInstance(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + clazz.getName() + " from XML", e);
        }
    }

    /**
     * Carries one zipped set of values from the zip step to the map step.
     */
    private static final class Request {
        final String url;
        final Map<String, String> headers;
        final Map<String, String> parameters;

        Request(String url, Map<String, String> headers, Map<String, String> parameters) {
            this.url = url;
            this.headers = headers;
            this.parameters = parameters;
        }
    }
}
