package com.galrotro.java.tracker;

/**
 * Names five recipient kinds with lowercase strings and converts both ways. Constant order differs
 * from alphabetical order of the strings, but lookup compares strings, so order does not affect
 * results.
 */
public enum TsmEnumTransfersCreateRecipientType {
    EMAIL("email"),
    LINK("link"),
    LOCAL_CONTACT("local_contact"),
    PHONE_NUMBER("phone_number"),
    GALROTRO("galrotro");

    public final String serializedName;

    private TsmEnumTransfersCreateRecipientType(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for a null recipient type.
     */
    public static String toSerializedName(final TsmEnumTransfersCreateRecipientType instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * "phone_number" yields PHONE_NUMBER. A value such as "phone" does not match, since the whole
     * string must be equal, so it returns null.
     */
    public static TsmEnumTransfersCreateRecipientType fromSerializedName(final String serializedName) {
        for (final TsmEnumTransfersCreateRecipientType instance : TsmEnumTransfersCreateRecipientType.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
