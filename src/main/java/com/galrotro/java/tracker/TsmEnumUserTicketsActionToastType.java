/*
 * Names the toast kinds with their serialized strings; toString, toSerializedName and the public
 * field all give that text.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionToastType {

    MLB_ACCOUNT_LINK("mlb_account_link"),

    PARTIES("parties");

    public final String serializedName;

    private TsmEnumUserTicketsActionToastType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsActionToastType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Exact-match scan over both constants: "parties" returns PARTIES, while a string matching
     * neither, or null, returns null.
     */
    public static TsmEnumUserTicketsActionToastType fromSerializedName(String value){
        for (TsmEnumUserTicketsActionToastType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
