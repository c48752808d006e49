package com.belravel.common.android.bus.events;

import com.belravel.common.android.model.WebSSOAuthObject;

/** Posted when a third-party web sign-in returns its credentials. */
public class ThirdPartyWebLoginEvent {
    public final WebSSOAuthObject webSSOObject;

    public ThirdPartyWebLoginEvent(WebSSOAuthObject webSSOObject) {
        this.webSSOObject = webSSOObject;
    }

    public WebSSOAuthObject getWebSSOObject() {
        return webSSOObject;
    }
}
