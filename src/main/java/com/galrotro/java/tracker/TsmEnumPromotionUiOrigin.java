/*
 * Maps seven promotion origin constants to underscored strings and back, returning null where no
 * constant applies.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPromotionUiOrigin {
    BROWSE( "browse"),
    EVENT( "event"),
    EVENT_INFO( "event_info"),
    HOMEPAGE( "homepage"),
    MY_TICKETS( "my_tickets"),
    POST_PURCHASE( "post_purchase"),
    SETTINGS( "settings");

    public final String serializedName;

    TsmEnumPromotionUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returning the serialized string means MY_TICKETS prints as "my_tickets"; use name() to get
     * the constant identifier.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumPromotionUiOrigin value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Loops over values(), which builds a fresh array on each call, and returns the first constant
     * whose string equals the argument exactly.
     */
    public static TsmEnumPromotionUiOrigin fromSerializedName(String text) {
        for (TsmEnumPromotionUiOrigin value : TsmEnumPromotionUiOrigin.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
