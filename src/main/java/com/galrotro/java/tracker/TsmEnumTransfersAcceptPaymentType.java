package com.galrotro.java.tracker;

/**
 * Two payment kinds with their lowercase snake_case strings, converted both ways through the
 * serializedName field. toString returns that string rather than the constant name.
 */
public enum TsmEnumTransfersAcceptPaymentType {
    APPLE_PAY("apple_pay"),
    CREDIT_CARD("credit_card");

    public final String serializedName;

    private TsmEnumTransfersAcceptPaymentType(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null payment type becomes null rather than raising an exception.
     */
    public static String toSerializedName(final TsmEnumTransfersAcceptPaymentType instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * "credit_card" yields CREDIT_CARD; unknown text, different casing or null yield null once
     * both constants are checked.
     */
    public static TsmEnumTransfersAcceptPaymentType fromSerializedName(final String serializedName) {
        for (final TsmEnumTransfersAcceptPaymentType instance : TsmEnumTransfersAcceptPaymentType.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
