package com.belravel.nba.mobile.accounts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The web client of the app's web pages: a BelraVel link opens its screen through the url resolver, and a
 * phone, mail, SMS, store or intent link opens the app that handles it; any other page loads in the web view.
 * Subclasses may add their own rules in {@link #handleStandardUrl(String)}.
 */
public class YinzWebViewClient extends WebViewClient {

    protected final Activity activity;
    protected final WebView webView;
    /** The web address being handled, or null when it is not one (a link of another scheme). */
    protected URL u;

    public YinzWebViewClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleStandardUrl(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleStandardUrl(url);
    }

    /** Opens the link outside the web view when it is one the app handles; true when it did. */
    protected boolean handleStandardUrl(String url) {
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            u = null;
        }
        YCUrl ycUrl = new YCUrl(url);
        if (ycUrl.isYCLink()) {
            YCUrlResolver.get().resolveUrl(ycUrl, activity);
            return true;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("tel".equals(scheme) || "mailto".equals(scheme) || "sms".equals(scheme) || "market".equals(scheme)
                || "intent".equals(scheme)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                DLog.v("No app opens " + url);
            }
            return true;
        }
        return false;
    }
}
