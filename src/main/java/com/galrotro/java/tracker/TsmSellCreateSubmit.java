/*
 * Records a sell-create submission as a tracker action. The constructor fixes four required
 * values, chained with* setters fill optional ones, and buildEventProperties flattens everything
 * into a string map tagged with a schema version, reported under the name from getActionName.
 * validate checks only the four required values and is not called by any method here, so the
 * caller decides when it runs. Optional values that are still null are left out of the map
 * entirely.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellCreateSubmit implements TrackerAction {

	/* Optional data fields */
	private String currency;
	private String domain_slug;
	private String listing_id;
	private String market_name;
	private Long num_steps;
	private TsmEnumSellCreatePayoutType payout_type;
	private BigDecimal recommended_price;
	private String split_type;
	private TsmEnumSellCreateUiOrigin ui_origin;
	private TsmEnumSellCreateViewMode view_mode;

	/* Required data fields */
	private final Long event_id;
	/**
	 * Kept as BigDecimal, so its scale carries through into the property text.
	 */
	private final BigDecimal price_per_ticket;
	private final Long quantity;
	private final String ticket_group_id;

	/**
	 * Accepts nulls without checking; they are only caught later by validate.
	 */
	public TsmSellCreateSubmit(Long event_id, BigDecimal price_per_ticket, Long quantity, String ticket_group_id) {
		this.event_id = event_id;
		this.price_per_ticket = price_per_ticket;
		this.quantity = quantity;
		this.ticket_group_id = ticket_group_id;
	}

	/**
	 * Set the value for currency
	 */
	public TsmSellCreateSubmit withCurrency(String currency) {
		// Each setter overwrites its field and returns this so calls chain; calling one twice
		// keeps the last value, and passing null drops that key from the built map.
		this.currency = currency;
		return this;
	}

	/**
	 * Set the value for domain_slug
	 */
	public TsmSellCreateSubmit withDomainSlug(String domain_slug) {
		this.domain_slug = domain_slug;
		return this;
	}

	/**
	 * Set the value for listing_id
	 */
	public TsmSellCreateSubmit withListingId(String listing_id) {
		this.listing_id = listing_id;
		return this;
	}

	/**
	 * Set the value for market_name
	 */
	public TsmSellCreateSubmit withMarketName(String market_name) {
		this.market_name = market_name;
		return this;
	}

	/**
	 * Set the value for num_steps
	 */
	public TsmSellCreateSubmit withNumSteps(Long num_steps) {
		this.num_steps = num_steps;
		return this;
	}

	/**
	 * Set the value for payout_type
	 */
	public TsmSellCreateSubmit withPayoutType(TsmEnumSellCreatePayoutType payout_type) {
		this.payout_type = payout_type;
		return this;
	}

	/**
	 * Set the value for recommended_price
	 */
	public TsmSellCreateSubmit withRecommendedPrice(BigDecimal recommended_price) {
		this.recommended_price = recommended_price;
		return this;
	}

	/**
	 * Set the value for split_type
	 */
	public TsmSellCreateSubmit withSplitType(String split_type) {
		this.split_type = split_type;
		return this;
	}

	/**
	 * Set the value for ui_origin
	 */
	public TsmSellCreateSubmit withUiOrigin(TsmEnumSellCreateUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	/**
	 * Set the value for view_mode
	 */
	public TsmSellCreateSubmit withViewMode(TsmEnumSellCreateViewMode view_mode) {
		this.view_mode = view_mode;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		// A new map is made on every call, so a caller can change the result without affecting
		// later builds.
		HashMap<String, String> properties = new HashMap<String, String>();

		// Optional keys are written only when non-null, so an unset value means no key at all
		// rather than an empty string.
		if (this.currency != null) properties.put("currency", String.valueOf(this.currency));
		if (this.domain_slug != null) properties.put("domain_slug", String.valueOf(this.domain_slug));
		// Required keys are written unconditionally; if a required field is null, String.valueOf
		// gives the text "null" instead of skipping the key, and validate is the only method here
		// that rejects such values.
		properties.put("event_id", String.valueOf(this.event_id));
		if (this.listing_id != null) properties.put("listing_id", String.valueOf(this.listing_id));
		if (this.market_name != null) properties.put("market_name", String.valueOf(this.market_name));
		if (this.num_steps != null) properties.put("num_steps", String.valueOf(this.num_steps));
		// Enum values are written through their serializedName field, not through toString or
		// name.
		if (this.payout_type != null) properties.put("payout_type", this.payout_type.serializedName);
		// BigDecimal text keeps the scale; for example, a price built from "12.50" becomes
		// "12.50", not "12.5".
		properties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
		properties.put("quantity", String.valueOf(this.quantity));
		if (this.recommended_price != null) properties.put("recommended_price", String.valueOf(this.recommended_price));
		if (this.split_type != null) properties.put("split_type", String.valueOf(this.split_type));
		properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
		if (this.ui_origin != null) properties.put("ui_origin", this.ui_origin.serializedName);
		if (this.view_mode != null) properties.put("view_mode", this.view_mode.serializedName);
		// Added last and present in every map, whichever optional fields were set.
		properties.put("schema_version", "1.3.1");

		return properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		// Checks run in field order and stop at the first null, so the exception names only that
		// one field.
		if (this.event_id == null) {
			throw new IllegalStateException("Value for event_id must not be null");
		}
		if (this.price_per_ticket == null) {
			throw new IllegalStateException("Value for price_per_ticket must not be null");
		}
		if (this.quantity == null) {
			throw new IllegalStateException("Value for quantity must not be null");
		}
		if (this.ticket_group_id == null) {
			throw new IllegalStateException("Value for ticket_group_id must not be null");
		}
	}

	/**
	 * @deprecated To ensure a schema-compliant event is created, migrate to the constructor.
	 * See {@link #TsmSellCreateSubmit(Long event_id, BigDecimal price_per_ticket, Long quantity, String ticket_group_id)}
	 * to examine the required parameters for this event type.
	 */
	@Deprecated
	public static TsmSellCreateSubmit nullableCreator(Long event_id, BigDecimal price_per_ticket, Long quantity, String ticket_group_id) {
		// Same as calling the constructor directly; it adds no checks of its own.
		return new TsmSellCreateSubmit(event_id, price_per_ticket, quantity, ticket_group_id);
	}

	@Override
	public String getActionName() {
		// Fixed name for this action, independent of any field values.
		return "sell:create:submit";
	}
}
