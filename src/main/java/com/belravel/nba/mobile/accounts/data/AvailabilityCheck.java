package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

/** Whether an identity (an email address) is still free for a new account. */
public class AvailabilityCheck implements SSOResource {

    private final boolean available;

    public AvailabilityCheck(Node node) {
        available = node.getBooleanChildWithName("Available");
    }

    public boolean isAvailable() {
        return available;
    }
}
