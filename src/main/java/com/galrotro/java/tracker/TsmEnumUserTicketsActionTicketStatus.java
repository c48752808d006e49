/*
 * Ticket statuses paired with their lowercase serialized strings, convertible in both directions,
 * with null passed through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionTicketStatus {

    ACCEPTED("accepted"),

    AVAILABLE("available"),

    PENDING("pending"),

    UNAVAILABLE("unavailable");

    public final String serializedName;

    private TsmEnumUserTicketsActionTicketStatus(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsActionTicketStatus value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Unknown statuses, such as a string not among the four listed, return null rather than
     * throwing, unlike valueOf("pending"), which fails because valueOf expects "PENDING".
     */
    public static TsmEnumUserTicketsActionTicketStatus fromSerializedName(String value){
        for (TsmEnumUserTicketsActionTicketStatus enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
