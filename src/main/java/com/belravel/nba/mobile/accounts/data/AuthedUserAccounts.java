package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.thirdparty.AuthenticationType;

import java.util.HashSet;

/** The account types the signed-in user has linked, as the device stores them (Gson JSON). */
public class AuthedUserAccounts extends HashSet<AuthenticationType> {

    private static final long serialVersionUID = 1L;
}
