package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

/** Settings of the web sign-on gate; its page is preloaded when a PreloadUrl is given. */
public class SSOGateConfigData {

    private final String preloadUrl;

    public SSOGateConfigData(Node node) {
        preloadUrl = node.getTextForChild("PreloadUrl");
    }

    public String getPreloadUrl() {
        return preloadUrl;
    }
}
