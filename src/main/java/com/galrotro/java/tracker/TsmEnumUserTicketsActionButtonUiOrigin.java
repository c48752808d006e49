/*
 * Records which screen an action button was shown on, pairing each origin constant with its
 * serialized string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionButtonUiOrigin {

    BROWSE("browse"),

    EVENT_TICKETS("event_tickets"),

    MY_TICKETS("my_tickets"),

    NOTIFICATION("notification"),

    /**
     * The parties origins share the "parties_" prefix but are matched as whole strings, so
     * "parties" alone resolves to nothing.
     */
    PARTIES_CLAIM("parties_claim"),

    PARTIES_CREATION("parties_creation"),

    PARTIES_DETAILS("parties_details"),

    PARTIES_INCOMING("parties_incoming"),

    PARTIES_MANAGE("parties_manage"),

    PARTIES_REMOVE("parties_remove");

    public final String serializedName;

    private TsmEnumUserTicketsActionButtonUiOrigin(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsActionButtonUiOrigin value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Returns the constant whose string equals the input, or null when none does, including for
     * null input.
     */
    public static TsmEnumUserTicketsActionButtonUiOrigin fromSerializedName(String value){
        for (TsmEnumUserTicketsActionButtonUiOrigin enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
