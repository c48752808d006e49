package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

import java.util.ArrayList;

/** The account types the server has linked to the signed-in user, in the server's order. */
public class LinkedAccounts extends ArrayList<AuthenticationType> implements SSOResource {

    private static final long serialVersionUID = 1L;

    public LinkedAccounts(Node node) {
        for (Node account : node.getChildrenWithName("Account")) {
            AuthenticationType type = AuthenticationType.fromString(account.text);
            if (type != AuthenticationType.NONE && !contains(type)) {
                add(type);
            }
        }
    }
}
