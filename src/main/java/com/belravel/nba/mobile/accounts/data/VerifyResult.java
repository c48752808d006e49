package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

/** Whether a third-party account's credentials were confirmed by its service. */
public class VerifyResult implements SSOResource {

    private final boolean verified;

    public VerifyResult(Node node) {
        verified = node.getBooleanChildWithName("Verified");
    }

    public boolean isVerified() {
        return verified;
    }
}
