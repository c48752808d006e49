/*
 * Serializes the two ticket type constants, BARCODE and PDF, as lowercase strings and parses them
 * back by scanning values().
 */
package com.galrotro.java.tracker;

public enum TsmEnumIngestionsSummaryTicketType {
	BARCODE("barcode"), 
	PDF("pdf"), 
	;

	public final String serializedName;

	private TsmEnumIngestionsSummaryTicketType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumIngestionsSummaryTicketType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * The argument sits on the right of equals, so null input fails each comparison and returns
	 * null instead of throwing.
	 */
	public static TsmEnumIngestionsSummaryTicketType fromSerializedName(String serializedName) {
		for (TsmEnumIngestionsSummaryTicketType value : TsmEnumIngestionsSummaryTicketType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
