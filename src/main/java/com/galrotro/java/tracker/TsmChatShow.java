/*
 * Describes a chat show event that carries one required Boolean, is_new. validate rejects null,
 * and buildEventProperties writes the value as "true" or "false" beside schema version 1.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmChatShow implements TrackerAction {

    private final Boolean is_new;

    public TsmChatShow(final Boolean is_new) {
        this.is_new = is_new;
    }

    @Override
    public String getActionName() {
        return "chat:show";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // If validate was skipped, a null is_new is written as the text "null" instead of
        // throwing.
        map.put("is_new", String.valueOf(this.is_new));
        map.put("schema_version", "1.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.is_new == null) {
            throw new IllegalStateException("Value for is_new must not be null");
        }
    }

    @Deprecated
    public static TsmChatShow nullableCreator(final Boolean is_new) {

        return new TsmChatShow(is_new);
    }
}
