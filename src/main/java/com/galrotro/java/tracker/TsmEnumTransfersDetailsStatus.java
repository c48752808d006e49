/*
 * Holds four status constants, each tied to a lowercase string, with conversion to and from that
 * string that tolerates null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersDetailsStatus {
    ACCEPTED("accepted"),
    AVAILABLE("available"),
    PENDING("pending"),
    UNAVAILABLE("unavailable")
    ;

    public final String serializedName;

    TsmEnumTransfersDetailsStatus(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Printing or concatenating a constant gives its serialized form, so PENDING appears as
     * "pending".
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersDetailsStatus value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * For unknown text or null this returns null, where valueOf would throw; "Available" does not
     * match AVAILABLE.
     */
    public static TsmEnumTransfersDetailsStatus fromSerializedName(String name) {
        for (TsmEnumTransfersDetailsStatus value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
