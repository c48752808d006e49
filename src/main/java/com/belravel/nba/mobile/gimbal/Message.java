package com.belravel.nba.mobile.gimbal;

import java.io.Serializable;

/** A message for the user's inbox (a loyalty reward or check-in reply): title, text and an optional link. */
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String title;
    public final String content;
    public final String url;

    public Message(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }
}
