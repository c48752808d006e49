package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.AccountUtils;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

/**
 * The session ticket the sign-on server issues on sign-in or registration, with its expiry as
 * sent (expiration_rel_string, kept and checked by the account manager) and as absolute
 * milliseconds and ISO-8601 text, and whether the call created the account.
 */
public class AuthTicketInfo implements SSOResource {

    public String ticket;
    public String expiration_rel_string;
    public String expiration_abs_string;
    public String expiration_abs_millis;
    public boolean valid;
    public boolean authenticated;
    public boolean accountCreated;

    public AuthTicketInfo(String ticket, String expiration, boolean valid, boolean authenticated, boolean accountCreated) {
        this.ticket = ticket;
        this.expiration_rel_string = expiration;
        long millis = AccountUtils.expirationMillis(expiration);
        this.expiration_abs_millis = String.valueOf(millis);
        this.expiration_abs_string = AccountUtils.formatExpiration(millis);
        this.valid = valid;
        this.authenticated = authenticated;
        this.accountCreated = accountCreated;
    }

    /** Reads the reply of an authenticate or register call: Ticket, Expiration, AccountCreated. */
    public AuthTicketInfo(Node node) {
        this(node.getTextForChild("Ticket"), node.getTextForChild("Expiration"),
                AccountUtils.isSessionValid(node.getTextForChild("Ticket"), node.getTextForChild("Expiration")), true,
                node.getBooleanChildWithName("AccountCreated"));
    }
}
