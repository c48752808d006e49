/*
 * Enum of the two ticket types BARCODE and PDF, each carrying a lowercase serialized string that
 * toString also returns.
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsEventsTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsEventsTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	/**
	 * Returns null for a null constant instead of throwing, so it can be applied to unset values
	 * directly.
	 */
	public static String toSerializedName(TsmEnumIngestionsEventsTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	public static TsmEnumIngestionsEventsTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsEventsTicketType value : TsmEnumIngestionsEventsTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
