/*
 * Direction of a ticket transfer, stored as "incoming" or "outgoing" and converted between
 * constant and string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionTransferType {

    INCOMING("incoming"),

    OUTGOING("outgoing");

    public final String serializedName;

    private TsmEnumUserTicketsActionTransferType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    /**
     * Returns null for a null direction rather than throwing.
     */
    public static String toSerializedName(TsmEnumUserTicketsActionTransferType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Case-sensitive and whole-string: "Incoming" or null returns null rather than INCOMING.
     */
    public static TsmEnumUserTicketsActionTransferType fromSerializedName(String value){
        for (TsmEnumUserTicketsActionTransferType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
