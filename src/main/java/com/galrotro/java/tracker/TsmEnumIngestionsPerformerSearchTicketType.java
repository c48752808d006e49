/*
 * Maps BARCODE and PDF to "barcode" and "pdf"; toString is overridden, so string concatenation
 * prints the lowercase form.
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsPerformerSearchTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsPerformerSearchTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	/**
	 * Null in, null out; otherwise returns the constant's stored string.
	 */
	public static String toSerializedName(TsmEnumIngestionsPerformerSearchTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Comparison is case-sensitive, so "Barcode" finds no match and returns null.
	 */
	public static TsmEnumIngestionsPerformerSearchTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsPerformerSearchTicketType value : TsmEnumIngestionsPerformerSearchTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
