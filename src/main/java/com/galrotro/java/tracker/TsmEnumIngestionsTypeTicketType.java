/*
 * Enum of BARCODE and PDF ticket types with one lowercase serialized string per constant;
 * fromSerializedName returns null for null or unknown text.
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsTypeTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsTypeTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	/**
	 * Static and null-safe, unlike reading value.serializedName directly, which would throw
	 * NullPointerException on a null value.
	 */
	public static String toSerializedName(TsmEnumIngestionsTypeTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	public static TsmEnumIngestionsTypeTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsTypeTicketType value : TsmEnumIngestionsTypeTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
