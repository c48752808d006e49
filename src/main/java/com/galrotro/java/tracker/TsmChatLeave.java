/*
 * Describes a chat leave event with no fields. Each call to buildEventProperties builds a new
 * one-entry map with schema_version 1.0.0, so changing it does not affect later calls, and
 * validate has nothing to reject.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmChatLeave implements TrackerAction {

    public TsmChatLeave() {
    }

    @Override
    public String getActionName() {
        return "chat:leave";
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
    public static TsmChatLeave nullableCreator() {

        return new TsmChatLeave();
    }
}
