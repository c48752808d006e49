/*
 * Converts between the ticket type constants BARCODE and PDF and their lowercase strings; toString
 * is overridden to return the string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsBarcodesTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsBarcodesTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumIngestionsBarcodesTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Case-sensitive scan: "pdf" yields PDF, while "Pdf" or null yields null.
	 */
	public static TsmEnumIngestionsBarcodesTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsBarcodesTicketType value : TsmEnumIngestionsBarcodesTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
