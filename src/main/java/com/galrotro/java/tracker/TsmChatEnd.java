/*
 * Describes a chat end event that carries no data: validate never throws, and buildEventProperties
 * returns a new map holding only schema_version 1.0.0, under the event name from getActionName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmChatEnd implements TrackerAction {

    public TsmChatEnd() {
    }

    @Override
    public String getActionName() {
        return "chat:end";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schema_version", "1.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
    }

    @Deprecated
    public static TsmChatEnd nullableCreator() {

        return new TsmChatEnd();
    }
}
