/*
 * Four status constants are tied to lowercase strings, with helpers that map constant to string
 * and string to constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersSummaryStatus {
    ACCEPTED("accepted"),
    AVAILABLE("available"),
    PENDING("pending"),
    UNAVAILABLE("unavailable")
    ;

    public final String serializedName;

    TsmEnumTransfersSummaryStatus(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersSummaryStatus value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Unlike valueOf, which expects "PENDING" and throws on unknown text, this expects "pending"
     * and returns null for anything unmatched, including null.
     */
    public static TsmEnumTransfersSummaryStatus fromSerializedName(String name) {
        for (TsmEnumTransfersSummaryStatus value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
