package com.belravel.common.android.data;

import java.io.Serializable;

/**
 * A push message kept in the message centre. Messages sort newest first and are equal when they
 * have the same text, tag and time.
 */
public class Message implements Serializable, Comparable<Message> {

    public String message;
    public String tag;
    /** The message's actions as JSON. */
    public String action;
    public String appId;
    public String title;
    public long timestamp;
    public boolean seen;

    public Message(String message, String tag, String action, String appId, String title, long timestamp) {
        this.message = message;
        this.tag = tag;
        this.action = action;
        this.appId = appId;
        this.title = title;
        this.timestamp = timestamp;
    }

    /** A message received now from a push notification. */
    public static Message compatMessageFrom(String message, String tag, String actionJson, String appId, String title) {
        return new Message(message, tag, actionJson, appId, title, System.currentTimeMillis());
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public int compareTo(Message other) {
        return Long.compare(other.timestamp, timestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Message)) {
            return false;
        }
        Message m = (Message) o;
        return timestamp == m.timestamp && eq(message, m.message) && eq(tag, m.tag);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (int) (timestamp ^ (timestamp >>> 32)) * 31 + (message == null ? 0 : message.hashCode());
    }
}
