package com.belravel.common.android.radio;

import java.io.Serializable;

/** An audio stream: its url and the id of the item it belongs to. */
public class Stream implements Serializable {
    public final String url;
    public final String id;

    public Stream(String url, String id) {
        this.url = url;
        this.id = id;
    }
}
