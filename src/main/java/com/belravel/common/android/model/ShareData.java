package com.belravel.common.android.model;

/** An item the user can share. */
public interface ShareData {
    SocialShareData getSocial();
}
