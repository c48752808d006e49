/*
 * Enumerates settings items and pairs each with a serialized string, converting in both
 * directions; lookup by string walks all nineteen constants and yields null when nothing matches.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserSettingsItemDisplayValue {

    ABOUT("about"),

    ACCOUNT_MANAGER("account_manager"),

    ACCOUNT_SETTINGS("account_settings"),

    CONNECTED_ACCOUNTS("connected_accounts"),

    CONNECTED_SERVICES("connected_services"),

    CREDIT_CARD("credit_card"),

    DELIVERY_ADDRESS("delivery_address"),

    FAQ("faq"),

    FEEDBACK("feedback"),

    LOCATION_SERVICES("location_services"),

    NOTIFICATIONS("notifications"),

    PAYOUT_METHOD("payout_method"),

    PRICES_WITH_FEES("prices_with_fees"),

    PROMO_CODES("promo_codes"),

    REFERRAL("referral"),

    SET_LOCATION("set_location"),

    SORT_BY("sort_by"),

    SUPPORT("support"),

    TERMS("terms");

    /**
     * Set once per constant by the constructor and final, so it reads the same as toString; name()
     * instead gives the upper-case constant name, for example PRICES_WITH_FEES rather than
     * prices_with_fees.
     */
    public final String serializedName;

    private TsmEnumUserSettingsItemDisplayValue(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    /**
     * A null constant serializes to null instead of throwing.
     */
    public static String toSerializedName(TsmEnumUserSettingsItemDisplayValue value){
        return value == null ? null : value.serializedName;
    }

    public static TsmEnumUserSettingsItemDisplayValue fromSerializedName(String value){
        for (TsmEnumUserSettingsItemDisplayValue enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
