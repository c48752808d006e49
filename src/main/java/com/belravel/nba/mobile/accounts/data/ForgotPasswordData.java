package com.belravel.nba.mobile.accounts.data;

import java.io.Serializable;

/**
 * What the password reset calls send: the account's email (begin), the code mailed to the user
 * (validate) and the new password (finish).
 */
public class ForgotPasswordData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String email;
    public String resetCode;
    public String newPassword;

    public ForgotPasswordData(String email) {
        this.email = email;
    }
}
