/*
 * Converts the BARCODE and PDF ticket type constants to their wire strings and back, so the text
 * form is the lowercase string rather than name().
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsMetadataTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsMetadataTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumIngestionsMetadataTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Exact match only: "barcode" returns BARCODE; unknown text or null returns null rather than
	 * raising an exception.
	 */
	public static TsmEnumIngestionsMetadataTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsMetadataTicketType value : TsmEnumIngestionsMetadataTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
