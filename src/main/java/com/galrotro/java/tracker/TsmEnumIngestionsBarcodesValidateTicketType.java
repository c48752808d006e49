/*
 * Pairs BARCODE and PDF with the strings "barcode" and "pdf" for serialization, converting in both
 * directions without throwing on null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsBarcodesValidateTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsBarcodesValidateTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumIngestionsBarcodesValidateTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Loops over values(), which returns a fresh array on each call; with two constants the lookup
	 * does at most two comparisons.
	 */
	public static TsmEnumIngestionsBarcodesValidateTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsBarcodesValidateTicketType value : TsmEnumIngestionsBarcodesValidateTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
