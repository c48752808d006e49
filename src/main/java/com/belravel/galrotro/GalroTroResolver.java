/*
 * Reads the client id, instance name, prefix, redirect URI and SSO flag from a deep link's query
 * and passes them to GalroTroActivity.buildIntent. Web authentication is always off for these
 * links.
 */
package com.belravel.galrotro;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

/**
 * Turns a GalroTro deep link into a GalroTroActivity intent.
 */
public class GalroTroResolver extends AbstractYcUrlResolver {
    private static final String QUERY_KEY_CLIENT_ID = "client_id";
    private static final String QUERY_KEY_INSTANCE_NAME = "instance_name";
    private static final String QUERY_KEY_INSTANCE_NAME_PREFIX = "instance_name_prefix";
    private static final String QUERY_KEY_REDIRECT_URI = "redirect_uri";
    private static final String QUERY_KEY_LOG_INTO_SSO = "logInToSSO";


    @Override
    public Intent resolve(YCUrl url, Context context) {
        // The URL is parsed before its query parameters are read.
        parseYCUrl(url);
        String client_id = url.getQueryParameter(QUERY_KEY_CLIENT_ID);
        String instance_name = url.getQueryParameter(QUERY_KEY_INSTANCE_NAME);
        String instance_name_prefix = url.getQueryParameter(QUERY_KEY_INSTANCE_NAME_PREFIX);
        String redirect_uri = url.getQueryParameter(QUERY_KEY_REDIRECT_URI);
        String logInToSSOString = url.getQueryParameter(QUERY_KEY_LOG_INTO_SSO);
        // Boolean.parseBoolean is true only for "true" in any case; a missing parameter or any
        // other value gives false.
        boolean logIntoSSO = Boolean.parseBoolean(logInToSSOString);
        Intent intent = GalroTroActivity.buildIntent(context, client_id, instance_name, instance_name_prefix, logIntoSSO, false, redirect_uri);
        // The base class's default extras are added after the screen's own extras.
        addDefaultIntentExtras(intent, url);
        return intent;
    }

    @Override
    public String[] getFeatures() {
        // This resolver declares a single feature string.
        return new String[]{"SEAT_GEEK"};
    }
}
