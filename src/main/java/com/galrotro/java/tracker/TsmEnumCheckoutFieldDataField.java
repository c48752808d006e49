/*
 * Names the checkout form fields that a data event can refer to, each with its lowercase wire
 * name. toString returns that name so the field can be serialised directly, toSerializedName adds
 * null safety, and fromSerializedName turns a wire name back into a constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutFieldDataField {
    /**
     * Every wire name here is the constant's name in lower case, and none of the 26 repeats, so a
     * lookup can match at most one constant.
     */
    BILLING_ADDRESS_1("billing_address_1"),
    BILLING_ADDRESS_2("billing_address_2"),
    BILLING_CITY("billing_city"),
    BILLING_FIRST_NAME("billing_first_name"),
    BILLING_LAST_NAME("billing_last_name"),
    BILLING_STATE("billing_state"),
    BILLING_ZIP("billing_zip"),
    CARD_CVV("card_cvv"),
    CARD_EXP_MONTH("card_exp_month"),
    CARD_EXP_YEAR("card_exp_year"),
    CARD_NUMBER("card_number"),
    DELIVERY_OPTION("delivery_option"),
    EMAIL("email"),
    NFL_OPT_IN("nfl_opt_in"),
    PHONE("phone"),
    PROMOCODE("promocode"),
    QUANTITY("quantity"),
    SEAT("seat"),
    SHIPPING_ADDRESS_1("shipping_address_1"),
    SHIPPING_ADDRESS_2("shipping_address_2"),
    SHIPPING_CITY("shipping_city"),
    SHIPPING_FIRST_NAME("shipping_first_name"),
    SHIPPING_LAST_NAME("shipping_last_name"),
    SHIPPING_STATE("shipping_state"),
    SHIPPING_ZIP("shipping_zip"),
    TERMS("terms");

    public final String serializedName;

    TsmEnumCheckoutFieldDataField(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null field gives null instead of throwing.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutFieldDataField source) {
        return source == null ? null : source.toString();
    }

    /**
     * Compares against all 26 names in declaration order; "card_exp_month" gives CARD_EXP_MONTH on
     * the tenth comparison, while "card_exp" or null runs through every entry and returns null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutFieldDataField fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutFieldDataField type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
