package com.belravel.nba.mobile.accounts.data;

/** A stock profile picture the user can choose instead of a photo. */
public class Avatar {
    public String id;
    public String url;
}
