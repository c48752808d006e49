package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Event record for "sell:event_group:interact": all fields optional, with no identifier required.
 */
public final class TsmSellEventGroupInteract implements TrackerAction {

	/* Optional data fields */
	private TsmEnumSellEventGroupItemType item_type;
	private TsmEnumSellEventGroupPageType page_type;
	private Long performer_id;
	private String row;
	private String seats;
	private String section;
	/**
	 * A BigDecimal rather than a Long, so fractional or scaled values such as 3.0 can be sent as
	 * they are.
	 */
	private BigDecimal total_events;
	private TsmEnumSellEventGroupUiOrigin ui_origin;

	/**
	 * Set the value for item_type
	 */
	public TsmSellEventGroupInteract withItemType(TsmEnumSellEventGroupItemType item_type) {
		this.item_type = item_type;
		return this;
	}

	/**
	 * Set the value for page_type
	 */
	public TsmSellEventGroupInteract withPageType(TsmEnumSellEventGroupPageType page_type) {
		this.page_type = page_type;
		return this;
	}

	/**
	 * Set the value for performer_id
	 */
	public TsmSellEventGroupInteract withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}

	/**
	 * Set the value for row
	 */
	public TsmSellEventGroupInteract withRow(String row) {
		this.row = row;
		return this;
	}

	/**
	 * Set the value for seats
	 */
	public TsmSellEventGroupInteract withSeats(String seats) {
		this.seats = seats;
		return this;
	}

	/**
	 * Set the value for section
	 */
	public TsmSellEventGroupInteract withSection(String section) {
		this.section = section;
		return this;
	}

	/**
	 * Set the value for total_events
	 */
	public TsmSellEventGroupInteract withTotalEvents(BigDecimal total_events) {
		this.total_events = total_events;
		return this;
	}

	/**
	 * Set the value for ui_origin
	 */
	public TsmSellEventGroupInteract withUiOrigin(TsmEnumSellEventGroupUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		// Row, seats and section are passed through as free text with no format check.
		HashMap<String, String> properties = new HashMap<String, String>();

		if (this.item_type != null) properties.put("item_type", this.item_type.serializedName);
		if (this.page_type != null) properties.put("page_type", this.page_type.serializedName);
		if (this.performer_id != null) properties.put("performer_id", String.valueOf(this.performer_id));
		if (this.row != null) properties.put("row", String.valueOf(this.row));
		if (this.seats != null) properties.put("seats", String.valueOf(this.seats));
		if (this.section != null) properties.put("section", String.valueOf(this.section));
		if (this.total_events != null) properties.put("total_events", String.valueOf(this.total_events));
		if (this.ui_origin != null) properties.put("ui_origin", this.ui_origin.serializedName);
		// Version stamp written after every optional field on each build.
		properties.put("schema_version", "1.0.1");

		return properties;
	}

	/**
	 * No required fields, so this never throws.
	 */
	@Override
	public void validate() throws IllegalStateException {
	}

	/**
	 * @deprecated To ensure a schema-compliant event is created, migrate to the constructor.
	 * See {@link #TsmSellEventGroupInteract()}
	 * to examine the required parameters for this event type.
	 */
	@Deprecated
	public static TsmSellEventGroupInteract nullableCreator() {
		return new TsmSellEventGroupInteract();
	}

	@Override
	public String getActionName() {
		return "sell:event_group:interact";
	}
}
