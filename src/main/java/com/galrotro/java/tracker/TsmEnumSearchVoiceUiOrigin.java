/*
 * Ties three origin constants to the strings "autocomplete", "barcode_ingestion" and "discover",
 * with conversion each way.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSearchVoiceUiOrigin {
    AUTOCOMPLETE( "autocomplete"),
    BARCODE_INGESTION( "barcode_ingestion"),
    DISCOVER( "discover");

    public final String serializedName;

    TsmEnumSearchVoiceUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null argument short-circuits to null before the field is read.
     */
    public static String toSerializedName(TsmEnumSearchVoiceUiOrigin value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Exact, case-sensitive match over the three constants; "Discover" or null returns null rather
     * than throwing.
     */
    public static TsmEnumSearchVoiceUiOrigin fromSerializedName(String text) {
        for (TsmEnumSearchVoiceUiOrigin value : TsmEnumSearchVoiceUiOrigin.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
