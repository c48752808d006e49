/*
 * Classifies ticket action buttons by category, each with a serialized string, and converts
 * between the two.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionButtonUiCategory {

    APP("app"),

    DIRECTIONS("directions"),

    EVENT("event"),

    FOOD("food"),

    GIVEAWAY("giveaway"),

    INTERNAL("internal"),

    OTHER("other"),

    PARKING("parking"),

    POLICY("policy"),

    /**
     * These categories use hyphens, not underscores, in their strings: STM_RENEWAL serializes to
     * "stm-renewal", and fromSerializedName("stm_renewal") returns null.
     */
    STM_RENEWAL("stm-renewal"),

    TICKET("ticket"),

    UPSELL_EVENT("upsell-event"),

    UPSELL_FOOD("upsell-food"),

    UPSELL_MERCH("upsell-merch"),

    UPSELL_PARKING("upsell-parking"),

    UPSELL_STM("upsell-stm"),

    UPSELL_TICKET("upsell-ticket"),

    VENUE("venue");

    /**
     * Final per constant; toString returns it, so logging shows the hyphenated form.
     */
    public final String serializedName;

    private TsmEnumUserTicketsActionButtonUiCategory(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsActionButtonUiCategory value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Exact comparison over the eighteen constants; null or unmatched input returns null.
     */
    public static TsmEnumUserTicketsActionButtonUiCategory fromSerializedName(String value){
        for (TsmEnumUserTicketsActionButtonUiCategory enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
