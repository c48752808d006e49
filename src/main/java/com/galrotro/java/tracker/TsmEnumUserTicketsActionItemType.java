/*
 * Types the UI element an action came from, each constant carrying the string written out and
 * parsed back; toString returns that string rather than the constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionItemType {

    BUTTON("button"),

    CARD("card"),

    CARD_LISTING("card_listing"),

    CARD_PURCHASE("card_purchase"),

    CARD_TRANSFER("card_transfer"),

    CARD_USER_INGESTION("card_user_ingestion"),

    CONTAINER("container"),

    EVENT("event"),

    EVENT_TICKET_HISTORY("event_ticket_history"),

    FILTER_PILL("filter_pill"),

    /**
     * Lookup is by serialized string, so "floating_action_button" finds this constant but "fab"
     * does not; "fab" is an action value in the activity type enum instead.
     */
    FLOATING_ACTION_BUTTON("floating_action_button"),

    ICON_ADD("icon_add"),

    ICON_GROUP("icon_group"),

    ICON_PREVIOUS("icon_previous"),

    ICON_SUBTRACT("icon_subtract"),

    ICON_X("icon_x"),

    INCOMING_TRANSFER("incoming_transfer"),

    INGESTION("ingestion"),

    LINK("link"),

    LISTING("listing"),

    LOCATION_PERMISSION("location_permission"),

    LOCATION_PUSH_PERMISSION("location_push_permission"),

    NOTE("note"),

    ORDER_STATUS("order_status"),

    OUTGOING_TRANSFER("outgoing_transfer"),

    PUSH_PERMISSION("push_permission"),

    QUANTITY("quantity"),

    SEAT("seat"),

    TEXT_LINK("text_link"),

    TICKET_GROUP("ticket_group"),

    TOOLTIP("tooltip"),

    TRANSFER_INITIATION("transfer_initiation"),

    TRANSFER_MANAGER("transfer_manager"),

    WIDGET("widget");

    /**
     * Set once in the constructor and never reassigned; the thirty-four strings are distinct, so
     * each maps back to one constant.
     */
    public final String serializedName;

    private TsmEnumUserTicketsActionItemType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsActionItemType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Linear scan in declaration order; a miss or null input returns null, so callers must handle
     * null.
     */
    public static TsmEnumUserTicketsActionItemType fromSerializedName(String value){
        for (TsmEnumUserTicketsActionItemType enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
