package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event record for "sell:close:success": listing_id and ticket_group_id are required and fixed at
 * construction, the other fields are optional and settable through chained with* calls.
 */
public final class TsmSellCloseSuccess implements TrackerAction {

	/* Optional data fields */
	private String domain_slug;
	private Long event_id;
	private String market_name;
	private TsmEnumSellCloseViewMode view_mode;

	/* Required data fields */
	private final String listing_id;
	private final String ticket_group_id;

	/**
	 * Null is accepted here, and validate() is the only place that rejects a missing listing_id or
	 * ticket_group_id.
	 */
	public TsmSellCloseSuccess(String listing_id, String ticket_group_id) {
		this.listing_id = listing_id;
		this.ticket_group_id = ticket_group_id;
	}

	/**
	 * Set the value for domain_slug
	 */
	public TsmSellCloseSuccess withDomainSlug(String domain_slug) {
		this.domain_slug = domain_slug;
		return this;
	}

	/**
	 * Set the value for event_id
	 */
	public TsmSellCloseSuccess withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}

	/**
	 * Set the value for market_name
	 */
	public TsmSellCloseSuccess withMarketName(String market_name) {
		this.market_name = market_name;
		return this;
	}

	/**
	 * Set the value for view_mode
	 */
	public TsmSellCloseSuccess withViewMode(TsmEnumSellCloseViewMode view_mode) {
		this.view_mode = view_mode;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap<String, String>();

		// Optional fields are added only when set, so an unset field has no key at all rather than
		// a "null" value.
		if (this.domain_slug != null) properties.put("domain_slug", String.valueOf(this.domain_slug));
		if (this.event_id != null) properties.put("event_id", String.valueOf(this.event_id));
		// Required fields are put without a null check, so when validate() is skipped a null
		// arrives as the literal text "null".
		properties.put("listing_id", String.valueOf(this.listing_id));
		if (this.market_name != null) properties.put("market_name", String.valueOf(this.market_name));
		properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
		// Enum values are sent as their serializedName, not their Java constant name.
		if (this.view_mode != null) properties.put("view_mode", this.view_mode.serializedName);
		// Added last on every call, so it always wins over any earlier key of the same name.
		properties.put("schema_version", "1.3.2");

		return properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		if (this.listing_id == null) {
			throw new IllegalStateException("Value for listing_id must not be null");
		}
		if (this.ticket_group_id == null) {
			throw new IllegalStateException("Value for ticket_group_id must not be null");
		}
	}

	/**
	 * @deprecated To ensure a schema-compliant event is created, migrate to the constructor.
	 * See {@link #TsmSellCloseSuccess(String listing_id, String ticket_group_id)}
	 * to examine the required parameters for this event type.
	 */
	@Deprecated
	public static TsmSellCloseSuccess nullableCreator(String listing_id, String ticket_group_id) {
		return new TsmSellCloseSuccess(listing_id, ticket_group_id);
	}

	@Override
	public String getActionName() {
		return "sell:close:success";
	}
}
