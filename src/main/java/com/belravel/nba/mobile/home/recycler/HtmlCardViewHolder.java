/*
 * Fetches a card's HTML document and shows it in a web view built in code. bind works out the url
 * with WebCardViewHolder.pageUrl, blanks the view, then fetches on a new thread and posts the text
 * back through mainHandler to the main thread. shownUrl is written by bind and read by the posted
 * task, so only the latest bound url's document is loaded.
 */
package com.belravel.nba.mobile.home.recycler;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobileapp.R;

import java.nio.charset.StandardCharsets;

/**
 * An "HTML" card (layout card_web): the HTML document at the card's path, loaded on a background
 * thread and shown in a web view on the card's background colour. The hosting screen's parameters
 * are added to the document's query.
 */
public class HtmlCardViewHolder extends BaseViewHolder {

    private final WebView webView;
    private final MiscDataProvider dataProvider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String shownUrl;

    public HtmlCardViewHolder(View itemView, MiscDataProvider dataProvider) {
        super(itemView);
        this.dataProvider = dataProvider;
        FrameLayout frame = itemView.findViewById(R.id.card_web_frame);
        // The web view is made here rather than in the layout; its height wraps the page, so the
        // document's height sets the card's.
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(ShadowCard card) {
        updateStyling(card.getStyle());
        if (card.getStyle() != null) {
            webView.setBackgroundColor(card.getStyle().getCardBGColor(context));
        }
        final String url = WebCardViewHolder.pageUrl(card.getParameters().getPath(),
                dataProvider != null ? dataProvider.getInjectedParameters() : null);
        // An empty url leaves the view as it is, and rebinding the url already shown keeps the
        // loaded page without fetching it again.
        if (TextUtils.isEmpty(url) || url.equals(shownUrl)) {
            return;
        }
        shownUrl = url;
        // Clears the previous card's page, so it is not shown while the new document downloads.
        webView.loadUrl("about:blank");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Connection cxn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true);
                // A failed or empty response leaves the blank page; there is no retry.
                if (cxn.data == null || !cxn.successfulResponse()) {
                    return;
                }
                // The bytes are decoded as UTF-8 whatever the response says, matching the encoding
                // given to the web view below.
                final String html = new String(cxn.data, StandardCharsets.UTF_8);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A holder rebound to another card in the meantime drops this document.
                        if (url.equals(shownUrl)) {
                            // With the page url as base, relative links and resources in the
                            // document resolve against it.
                            webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
                        }
                    }
                });
            }
        }, "HtmlCard").start();
    }
}
