package com.belravel.nba.mobile.c2dm;

import java.io.Serializable;

/**
 * One push category the user can switch on or off: the tag sent to the push server, the preference
 * that stores the user's choice, the text shown for it, and how it behaves (enabled by default,
 * hidden from the settings, exclusive with the tags of the same exclusive id, a test tag that is
 * never sent).
 */
public class NotificationTag implements Serializable {

    private static final long serialVersionUID = 1L;

    public String tag_id;
    public String pref_string;
    public String description;
    public String exclusive_id;
    public boolean enabled;
    public boolean enabled_by_default;
    public boolean hidden;
    public boolean isTest;

    public NotificationTag() {
    }
}
