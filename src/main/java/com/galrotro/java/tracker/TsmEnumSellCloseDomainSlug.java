/*
 * Maps the single domain slug constant to the text "sportingkc" used in sell-close tracking and
 * back, with both static converters returning null when there is no match.
 */
package com.galrotro.java.tracker;

/**
 * The 'domain_slug' of the event ticket being closed
 */
public enum TsmEnumSellCloseDomainSlug {
    SPORTINGKC("sportingkc");

    /**
     * Exact wire text set once in the constructor; toString returns it, so concatenation and
     * logging yield "sportingkc" rather than the constant name SPORTINGKC.
     */
    public final String serializedName;

    TsmEnumSellCloseDomainSlug(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellCloseDomainSlug enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * The match is exact and case-sensitive, so "SportingKC", unknown text or null all return null
     * instead of throwing as valueOf would.
     */
    public static TsmEnumSellCloseDomainSlug fromSerializedName(String serializedName) {
        for (TsmEnumSellCloseDomainSlug enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
