package com.belravel.nba.mobile.accounts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;

import java.util.HashMap;

/**
 * In-app browser for an OAuth authorization-code login. It opens the authorize URL (with the
 * optional extra headers) and watches the pages it is sent to: when the provider redirects to
 * the request's redirect_uri, the redirect (with its code, or error) is returned to the caller as
 * the result's data, RESULT_OK for a code and RESULT_CANCELED otherwise. Leaving the screen
 * cancels.
 */
public class OAuthInternalBrowserActivity extends YinzMenuActivity
{
    public static final String EXTRA_AUTH_CODE_URL = "Authenticate Code URL";
    public static final String EXTRA_HEADERS = "OAuth Headers";

    private String authUrl;
    private String redirectUri;
    private HashMap<String, String> headers;
    private WebView webView;
    private boolean finished;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState)
    {
        authUrl = getIntent().getStringExtra(EXTRA_AUTH_CODE_URL);
        headers = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_HEADERS);
        if (!TextUtils.isEmpty(authUrl)) {
            redirectUri = Uri.parse(authUrl).getQueryParameter("redirect_uri");
        }
        setResult(RESULT_CANCELED);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void populateViews()
    {
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleRedirect(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!handleRedirect(Uri.parse(url))) {
                    showSpinner();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideSpinner();
            }
        });
        setContentView(webView);
        if (TextUtils.isEmpty(authUrl)) {
            DLog.v("OAuth", "No authorize URL given, nothing to open");
            finish();
        } else if (headers != null) {
            webView.loadUrl(authUrl, headers);
        } else {
            webView.loadUrl(authUrl);
        }
    }

    /**
     * True when the URL is the redirect back to the app, which ends this screen with the redirect
     * as the result data.
     */
    private boolean handleRedirect(Uri uri)
    {
        if (finished || uri == null || !isRedirect(uri)) {
            return false;
        }
        finished = true;
        boolean hasCode = !TextUtils.isEmpty(uri.getQueryParameter("code"));
        DLog.v("OAuth", "Redirect received, code present: " + hasCode);
        setResult(hasCode ? RESULT_OK : RESULT_CANCELED, new Intent().setData(uri));
        webView.stopLoading();
        finish();
        return true;
    }

    private boolean isRedirect(Uri uri)
    {
        if (!TextUtils.isEmpty(redirectUri)) {
            return uri.toString().startsWith(redirectUri);
        }
        // Without a redirect_uri in the request, the provider's answer is the page that carries the
        // code or the error.
        return !uri.isOpaque() && (uri.getQueryParameter("code") != null || uri.getQueryParameter("error") != null);
    }

    @Override
    public void onBackPressed()
    {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.androidOnBackPressed();
        }
    }

    @Override
    protected void onDestroy()
    {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public String getAnalyticsMajorString() {
        return "OAUTH_LOGIN";
    }
}
