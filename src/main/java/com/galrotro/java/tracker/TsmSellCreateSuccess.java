package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Event record for "sell:create:success": every field is optional, including identifiers that
 * other sell events require.
 */
public final class TsmSellCreateSuccess implements TrackerAction {

	/* Optional data fields */
	private String currency;
	private TsmEnumSellCreateDisplayValue display_value;
	private String domain_slug;
	private Long event_id;
	private Boolean is_smart_pricing;
	private String listing_id;
	private String market_name;
	private Long num_steps;
	private TsmEnumSellCreatePayoutType payout_type;
	private Long performer_id;
	private BigDecimal price_per_ticket;
	private Long quantity;
	private BigDecimal recommended_price;
	private String split_type;
	private String ticket_group_id;
	private TsmEnumSellCreateUiOrigin ui_origin;
	private TsmEnumSellCreateViewMode view_mode;

	/**
	 * Set the value for currency
	 */
	public TsmSellCreateSuccess withCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	/**
	 * Set the value for display_value
	 */
	public TsmSellCreateSuccess withDisplayValue(TsmEnumSellCreateDisplayValue display_value) {
		this.display_value = display_value;
		return this;
	}

	/**
	 * Set the value for domain_slug
	 */
	public TsmSellCreateSuccess withDomainSlug(String domain_slug) {
		this.domain_slug = domain_slug;
		return this;
	}

	/**
	 * Set the value for event_id
	 */
	public TsmSellCreateSuccess withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}

	/**
	 * Set the value for is_smart_pricing
	 */
	public TsmSellCreateSuccess withIsSmartPricing(Boolean is_smart_pricing) {
		this.is_smart_pricing = is_smart_pricing;
		return this;
	}

	/**
	 * Set the value for listing_id
	 */
	public TsmSellCreateSuccess withListingId(String listing_id) {
		this.listing_id = listing_id;
		return this;
	}

	/**
	 * Set the value for market_name
	 */
	public TsmSellCreateSuccess withMarketName(String market_name) {
		this.market_name = market_name;
		return this;
	}

	/**
	 * Set the value for num_steps
	 */
	public TsmSellCreateSuccess withNumSteps(Long num_steps) {
		this.num_steps = num_steps;
		return this;
	}

	/**
	 * Set the value for payout_type
	 */
	public TsmSellCreateSuccess withPayoutType(TsmEnumSellCreatePayoutType payout_type) {
		this.payout_type = payout_type;
		return this;
	}

	/**
	 * Set the value for performer_id
	 */
	public TsmSellCreateSuccess withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}

	/**
	 * Set the value for price_per_ticket
	 */
	public TsmSellCreateSuccess withPricePerTicket(BigDecimal price_per_ticket) {
		this.price_per_ticket = price_per_ticket;
		return this;
	}

	/**
	 * Set the value for quantity
	 */
	public TsmSellCreateSuccess withQuantity(Long quantity) {
		this.quantity = quantity;
		return this;
	}

	/**
	 * Set the value for recommended_price
	 */
	public TsmSellCreateSuccess withRecommendedPrice(BigDecimal recommended_price) {
		this.recommended_price = recommended_price;
		return this;
	}

	/**
	 * Set the value for split_type
	 */
	public TsmSellCreateSuccess withSplitType(String split_type) {
		this.split_type = split_type;
		return this;
	}

	/**
	 * Set the value for ticket_group_id
	 */
	public TsmSellCreateSuccess withTicketGroupId(String ticket_group_id) {
		this.ticket_group_id = ticket_group_id;
		return this;
	}

	/**
	 * Set the value for ui_origin
	 */
	public TsmSellCreateSuccess withUiOrigin(TsmEnumSellCreateUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	/**
	 * Set the value for view_mode
	 */
	public TsmSellCreateSuccess withViewMode(TsmEnumSellCreateViewMode view_mode) {
		this.view_mode = view_mode;
		return this;
	}

	/**
	 * Keys appear only for fields that were set; an instance with nothing set yields just
	 * schema_version.
	 */
	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap<String, String>();

		if (this.currency != null) properties.put("currency", String.valueOf(this.currency));
		if (this.display_value != null) properties.put("display_value", this.display_value.serializedName);
		if (this.domain_slug != null) properties.put("domain_slug", String.valueOf(this.domain_slug));
		if (this.event_id != null) properties.put("event_id", String.valueOf(this.event_id));
		// Boolean renders as "true" or "false".
		if (this.is_smart_pricing != null) properties.put("is_smart_pricing", String.valueOf(this.is_smart_pricing));
		if (this.listing_id != null) properties.put("listing_id", String.valueOf(this.listing_id));
		if (this.market_name != null) properties.put("market_name", String.valueOf(this.market_name));
		if (this.num_steps != null) properties.put("num_steps", String.valueOf(this.num_steps));
		if (this.payout_type != null) properties.put("payout_type", this.payout_type.serializedName);
		if (this.performer_id != null) properties.put("performer_id", String.valueOf(this.performer_id));
		// BigDecimal is converted with toString(), so scale and exponent form carry through into
		// the text.
		if (this.price_per_ticket != null) properties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
		if (this.quantity != null) properties.put("quantity", String.valueOf(this.quantity));
		if (this.recommended_price != null) properties.put("recommended_price", String.valueOf(this.recommended_price));
		if (this.split_type != null) properties.put("split_type", String.valueOf(this.split_type));
		if (this.ticket_group_id != null) properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
		if (this.ui_origin != null) properties.put("ui_origin", this.ui_origin.serializedName);
		if (this.view_mode != null) properties.put("view_mode", this.view_mode.serializedName);
		// This version string identifies the key set this class emits and must change with it.
		properties.put("schema_version", "1.6.5");

		return properties;
	}

	/**
	 * Empty because nothing is required; every combination of set and unset fields passes.
	 */
	@Override
	public void validate() throws IllegalStateException {
	}

	/**
	 * @deprecated To ensure a schema-compliant event is created, migrate to the constructor.
	 * See {@link #TsmSellCreateSuccess()}
	 * to examine the required parameters for this event type.
	 */
	@Deprecated
	public static TsmSellCreateSuccess nullableCreator() {
		return new TsmSellCreateSuccess();
	}

	@Override
	public String getActionName() {
		return "sell:create:success";
	}
}
