package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

/** The token the sign-on server gives this device (signed in or not) and when it expires. */
public class DeviceToken implements SSOResource {

    public String deviceToken;
    public String expireTime;

    public DeviceToken(Node node) {
        deviceToken = node.getTextForChild("Token");
        expireTime = node.getTextForChild("Expiration");
    }
}
