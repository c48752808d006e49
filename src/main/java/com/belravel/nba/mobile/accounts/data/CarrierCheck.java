package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

/** Whether the device's mobile carrier is one the anonymous (carrier) sign-in accepts. */
public class CarrierCheck implements SSOResource {

    private final boolean checkPassed;

    public CarrierCheck(Node node) {
        checkPassed = node.getBooleanChildWithName("Passed");
    }

    public boolean isCheckPassed() {
        return checkPassed;
    }
}
