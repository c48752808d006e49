/*
 * Converts between the BARCODE and PDF ticket type constants and the strings "barcode" and "pdf";
 * toString returns that string too.
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsUploadTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsUploadTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumIngestionsUploadTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * The first exact match wins; the two strings differ, so "pdf" yields PDF and anything else
	 * yields null.
	 */
	public static TsmEnumIngestionsUploadTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsUploadTicketType value : TsmEnumIngestionsUploadTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
