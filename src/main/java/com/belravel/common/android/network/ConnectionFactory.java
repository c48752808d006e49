/*
 * Runs synchronous HTTP requests through a client derived from OkConnectionFactory's shared OkHttp
 * client, and returns each outcome as a Connection instead of throwing. The public overloads fill
 * in defaults one step at a time: compression on, connection kept open and 15-second timeouts. All
 * of them end in the private request method. That method merges the query parameters, sets headers
 * and body, runs the call and copies code, headers and body into the Connection. The static maps
 * and flags are read by every request, so changing them affects all later calls.
 */
package com.belravel.common.android.network;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.BaseConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Synchronous HTTP requests (through OkHttp) for the app's servers. Every request carries
 * DEFAULT_HEADERS; requests made with parameters also carry DEFAULT_PARAMETERS as query
 * parameters. Call from a background thread.
 */
public class ConnectionFactory {

    public enum RequestMethod { GET, POST, PUT, DELETE }

    /**
     * Used for both the read and the connect timeout when the caller gives none; 15000 ms is 15
     * seconds.
     */
    public static final int DEFAULT_TIMEOUT_MILLIS = 15000;

    /**
     * A caller's header with the same name replaces one of these, and entries with null values are
     * not sent.
     */
    public static final Map<String, String> DEFAULT_HEADERS = new HashMap<>();
    /**
     * Added to the query ahead of the caller's parameters; as a HashMap, their order in the url is
     * not fixed.
     */
    public static final HashMap<String, String> DEFAULT_PARAMETERS = new HashMap<>();
    /** Logs each requested url when set. */
    public static boolean PRINT_URLS = false;
    /** Sends the device's OS version as the "osv" parameter when set. */
    public static boolean USE_OS_PARAM = false;

    /**
     * Sends a GET without default parameters, following redirects, compressed and with the default
     * timeouts; the url is used as given.
     */
    public static Connection getConnectionNoParameters(String url) {
        return request(url, RequestMethod.GET, null, null, null, false, true, true, false,
                DEFAULT_TIMEOUT_MILLIS, DEFAULT_TIMEOUT_MILLIS);
    }

    /**
     * Adds default parameters, keeps compression on and leaves the connection open.
     */
    public static Connection getConnection(String url, RequestMethod method, byte[] body,
                                           Map<String, String> headers, Map<String, String> parameters,
                                           boolean autoRedirect) {
        return getConnection(url, method, body, headers, parameters, autoRedirect, true, false);
    }

    public static Connection getConnection(String url, RequestMethod method, byte[] body,
                                           Map<String, String> headers, Map<String, String> parameters,
                                           boolean autoRedirect, boolean compress) {
        return getConnection(url, method, body, headers, parameters, autoRedirect, compress, false);
    }

    public static Connection getConnection(String url, RequestMethod method, byte[] body,
                                           Map<String, String> headers, Map<String, String> parameters,
                                           boolean autoRedirect, boolean compress, boolean closeConnection) {
        return getConnection(url, method, body, headers, parameters, autoRedirect, compress, closeConnection,
                DEFAULT_TIMEOUT_MILLIS, DEFAULT_TIMEOUT_MILLIS);
    }

    /**
     * The other getConnection overloads end here, and every one of them adds DEFAULT_PARAMETERS.
     */
    public static Connection getConnection(String url, RequestMethod method, byte[] body,
                                           Map<String, String> headers, Map<String, String> parameters,
                                           boolean autoRedirect, boolean compress, boolean closeConnection,
                                           int readTimeoutMillis, int connectTimeoutMillis) {
        return request(url, method, body, headers, parameters, true, autoRedirect, compress, closeConnection,
                readTimeoutMillis, connectTimeoutMillis);
    }

    /** For urls that already carry DEFAULT_PARAMETERS: only the given parameters are added. */
    public static Connection getConnectionNoDefaultParameters(String url, RequestMethod method, byte[] body,
                                                              Map<String, String> headers, Map<String, String> parameters) {
        return request(url, method, body, headers, parameters, false, true, true, false,
                DEFAULT_TIMEOUT_MILLIS, DEFAULT_TIMEOUT_MILLIS);
    }

    private static Connection request(String url, RequestMethod method, byte[] body,
                                      Map<String, String> headers, Map<String, String> parameters,
                                      boolean addDefaultParameters, boolean autoRedirect, boolean compress,
                                      boolean closeConnection, int readTimeoutMillis, int connectTimeoutMillis) {
        Connection connection = new Connection();
        // LinkedHashMap keeps insertion order: defaults first, then osv, then the caller's
        // parameters. A caller key equal to a default replaces that value but keeps its place.
        Map<String, String> allParameters = new LinkedHashMap<>();
        if (addDefaultParameters) {
            allParameters.putAll(DEFAULT_PARAMETERS);
            if (USE_OS_PARAM) {
                allParameters.put("osv", String.valueOf(android.os.Build.VERSION.RELEASE));
            }
        }
        if (parameters != null) {
            allParameters.putAll(parameters);
        }
        connection.url = addQueryParameters(url, allParameters);
        if (PRINT_URLS) {
            DLog.v("URL", method + " " + connection.url);
        }
        try {
            Request.Builder builder = new Request.Builder().url(connection.url);
            // Default headers go first so that per-call headers set next replace them;
            // builder.header sets a name rather than adding a second value.
            for (Map.Entry<String, String> header : DEFAULT_HEADERS.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
            }
            // Requesting identity encoding turns off compressed responses.
            if (!compress) {
                builder.header("Accept-Encoding", "identity");
            }
            if (closeConnection) {
                builder.header("Connection", "close");
            }
            RequestBody requestBody = null;
            if (method != RequestMethod.GET) {
                // Every non-GET request gets a body, which is empty when none is given. Its media
                // type comes from the caller's Content-Type header, or is application/xml without
                // one.
                String contentType = headers != null && headers.get("Content-Type") != null ? headers.get("Content-Type") : "application/xml";
                requestBody = RequestBody.create(body == null ? new byte[0] : body, MediaType.parse(contentType));
            }
            // A GET must carry no body, so null is passed for it.
            builder.method(method.name(), method == RequestMethod.GET ? null : requestBody);

            // newBuilder shares the cached client's connection pool and cache, while setting
            // redirects and timeouts for this call only.
            OkHttpClient client = OkConnectionFactory.getCachedClient().newBuilder()
                    .followRedirects(autoRedirect)
                    .followSslRedirects(autoRedirect)
                    .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .build();
            // try-with-resources closes the response once its body has been read into memory.
            try (Response response = client.newCall(builder.build()).execute()) {
                connection.code = response.code();
                for (String name : response.headers().names()) {
                    connection.headers.put(name, response.header(name));
                }
                ResponseBody responseBody = response.body();
                connection.data = responseBody == null ? null : responseBody.bytes();
                // This is stricter than successfulResponse: only status 200 with a non-empty body
                // counts, so a 204 or an empty 200 is not valid.
                connection.dataValid = connection.code == 200 && connection.data != null && connection.data.length > 0;
            }
        } catch (Exception e) {
            // A failure such as a bad url or a timeout is kept in exception. code stays -1 and
            // data null unless the failure came after they were set.
            DLog.v("URL", "Request failed for " + connection.url + ": " + e);
            connection.exception = e;
        }
        return connection;
    }

    /** Appends the parameters to the url's query, url-encoded; null values are skipped. */
    public static String addQueryParameters(String url, Map<String, String> parameters) {
        // With nothing to add, the url comes back unchanged, null included.
        if (url == null || parameters == null || parameters.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            // Pairs with a null key or value are skipped and do not use up the ? separator.
            if (parameter.getKey() == null || parameter.getValue() == null) {
                continue;
            }
            sb.append(separator).append(encode(parameter.getKey())).append('=').append(encode(parameter.getValue()));
            separator = '&';
        }
        return sb.toString();
    }

    /** The device's last known position as request parameters; empty before any fix. */
    public static Map<String, String> getGeoParameters() {
        Map<String, String> geo = new HashMap<>();
        // Without a best location the map stays empty, so no geo parameters are sent.
        if (BaseConfig.hasBestLocation()) {
            geo.put("lat", String.valueOf(BaseConfig.getBestLatitude()));
            geo.put("long", String.valueOf(BaseConfig.getBestLongitude()));
            geo.put("accuracy", String.valueOf(BaseConfig.getBestAccuracy()));
        }
        return geo;
    }

    public static String urlToHttps(String url) {
        if (url != null && url.regionMatches(true, 0, "http://", 0, 7)) {
            return "https://" + url.substring(7);
        }
        return url;
    }

    private static String encode(String value) {
        try {
            // Every Java platform must support UTF-8, so the catch does not run in practice; if it
            // did, the value would go unencoded.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
