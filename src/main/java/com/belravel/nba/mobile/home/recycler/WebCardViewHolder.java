package com.belravel.nba.mobile.home.recycler;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.Map;

/**
 * A "Web" card (layout card_web): the page at the card's path, in a web view. The web view of each
 * card position is kept in the adapter's cache, so scrolling the card away and back does not load
 * the page again. The hosting screen's parameters are added to the page's query.
 */
public class WebCardViewHolder extends BaseViewHolder {

    private final FrameLayout webFrame;
    private final ViewHolderCacheProvider cacheProvider;
    private final MiscDataProvider dataProvider;

    public WebCardViewHolder(View itemView, ViewHolderCacheProvider cacheProvider, MiscDataProvider dataProvider) {
        super(itemView);
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
        this.webFrame = itemView.findViewById(R.id.card_web_frame);
    }

    @Override
    public void bind(ShadowCard card) {
        updateStyling(card.getStyle());
        int position = getAdapterPosition();
        Map<Integer, WebView> webViews = cacheProvider != null ? cacheProvider.getWebViewMap() : null;
        WebView webView = webViews != null ? webViews.get(position) : null;
        if (webView == null) {
            webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setBackgroundColor(card.getStyle() != null ? card.getStyle().getCardBGColor(context) : 0);
            String url = pageUrl(card.getParameters().getPath(),
                    dataProvider != null ? dataProvider.getInjectedParameters() : null);
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            if (webViews != null) {
                webViews.put(position, webView);
            }
        }
        if (webView.getParent() != webFrame) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webFrame.removeAllViews();
            webFrame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The page's url: the path itself when it is a full url, else the path under the app's base url,
     * with the screen's parameters added to the query.
     */
    static String pageUrl(String path, Map<String, String> injectedParameters) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String url = path.startsWith("http://") || path.startsWith("https://") ? path : Config.getBaseUrl() + path;
        if (injectedParameters == null || injectedParameters.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> parameter : injectedParameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.build().toString();
    }
}
