package com.belravel.common.android.social.twitter;

/** A screen whose content can be shared through these channels. */
public interface Shareable {
    void shareOnFacebook();

    void shareInEmail();

    void shareInTextMessage();

    void systemShare();
}
