package com.belravel.common.android.network;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Holds the app's shared OkHttp client. With the offline cache enabled, responses are kept in a
 * disk cache under the app's cache directory.
 */
public class OkConnectionFactory {

    private static final long CACHE_SIZE_BYTES = 10L * 1024 * 1024;

    private static OkHttpClient cachedClient;
    private static String offlineConfigUrl;

    public static synchronized void init(Context context, String offlineConfigUrl, boolean offlineCacheEnabled) {
        OkConnectionFactory.offlineConfigUrl = offlineConfigUrl;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (offlineCacheEnabled && context != null) {
            builder.cache(new Cache(new File(context.getCacheDir(), "okhttp"), CACHE_SIZE_BYTES));
        }
        cachedClient = builder.build();
    }

    public static String getOfflineConfigUrl() {
        return offlineConfigUrl;
    }

    public static synchronized OkHttpClient getCachedClient() {
        if (cachedClient == null) {
            cachedClient = new OkHttpClient();
        }
        return cachedClient;
    }
}
