/*
 * Keeps the app-wide default SDK instance and its settings in static fields, and offers static
 * helpers for auth state, the token and logout. initGalroTro must run before any helper that
 * dereferences the default instance, because getInstance only creates the singleton object.
 * Settings persist between calls, so a later init with empty arguments rebuilds the SDK with the
 * earlier values.
 */
package com.belravel.galrotro;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.galrotro.android.common.AndroidLogger;
import com.galrotro.android.sdk.GalroTro;
import com.galrotro.android.sdk.GalroTroBuilder;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.domain.common.model.auth.AccessToken;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegration;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobileapp.R;

import okhttp3.HttpUrl;

/**
 * Holds the app-wide default GalroTro SDK instance and static helpers for auth state.
 */
public class GalroTroIntegration extends YinzThirdPartyIntegration {
    public static final String TAG = GalroTroIntegration.class.getSimpleName();

    /**
     * logout and isAuthenticated treat a non-null INSTANCE as the sign that setup has happened.
     */
    private static GalroTroIntegration INSTANCE = null;
    private static GalroTro defaultGalroTro;
    /**
     * Set during init only if a session already exists, and cleared by logout.
     */
    private static AccessToken currentAuthToken;

    /**
     * Each default keeps the last non-empty value passed to initGalroTro, and stays null until one
     * is given.
     */
    private static String defaultClientId;
    private static String defaultInstanceName;
    private static String defaultRedirectUri;
    private static String[] defaultScopes;

    public static void initGalroTro(Context context, String client_id, String redirectUri, String instanceName, String[] scopes){
        INSTANCE = getInstance();
        // For example, init with "a" and then with "" leaves the client id as "a".
        if(!TextUtils.isEmpty(client_id))
            defaultClientId = client_id;
        if(!TextUtils.isEmpty(redirectUri))
            defaultRedirectUri = redirectUri;
        if(!TextUtils.isEmpty(instanceName))
            defaultInstanceName = instanceName;
        if(scopes != null && scopes.length > 0)
            defaultScopes = scopes;
        // Rebuilt on every call, replacing the previous default. HttpUrl.get throws
        // IllegalArgumentException if the resource string plus "/" is not a valid http or https
        // URL.
        defaultGalroTro = new GalroTroBuilder(context)
                .setClientId(defaultClientId)
                .setInstanceName(defaultInstanceName)
                .setRedirectUri(Uri.parse(defaultRedirectUri))
                .setBaseUrl(HttpUrl.get(context.getString(R.string.galrotro_api_base_url) + "/"))
                .setLogger(new AndroidLogger())
                .additionalScopes(
                        defaultScopes
                )
                .build();

        OAuthClient authClient = defaultGalroTro.getOAuthClient();

        // The token is captured only when a session already exists at init time.
        if(authClient.isAuthenticated()){
            currentAuthToken =  defaultGalroTro.getOAuthClient().getGalroTroAccessToken();
            DLog.v(TAG, "Galrotro Integration : Auth client token received");
        }
    }
    public static GalroTroIntegration getInstance(){
        DLog.v(TAG, "Getting GalroTroIntegration instance.");
        // The lock is taken only when no instance exists yet, and the inner check stops two racing
        // threads from each creating one.
        if(INSTANCE == null) {
            synchronized (GalroTroIntegration.class) {
                if(INSTANCE == null) {
                    INSTANCE = new GalroTroIntegration();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns null until initGalroTro has run, because getInstance creates the singleton but not
     * the SDK.
     */
    public static GalroTro getDefaultGalroTro(){
        GalroTroIntegration.getInstance();
        return defaultGalroTro;
    }

    public static OAuthClient getInstanceOAuthClient(){
        GalroTroIntegration.getInstance();
        // Requires initGalroTro first, because getInstance does not build defaultGalroTro.
        return defaultGalroTro.getOAuthClient();
    }

    public static void logout(){
        // Does nothing before the singleton exists. After that, it expects defaultGalroTro to have
        // been built by initGalroTro.
        if(INSTANCE != null) {
            OAuthClient authClient = defaultGalroTro.getOAuthClient();
            authClient.logOut();
            currentAuthToken = null;
        }
    }

    public static boolean isAuthenticated(){
        // Short-circuits to false before the singleton exists, without touching defaultGalroTro.
        return (INSTANCE != null) && (defaultGalroTro.getOAuthClient().isAuthenticated());
    }

    public static String getAccessToken(){
        // Stays empty when not authenticated.
        String token = "";
        if(GalroTroIntegration.isAuthenticated()) {
            token = defaultGalroTro.getOAuthClient().getGalroTroAccessToken().getValue().getValue();
        }
        return token;
    }
}
