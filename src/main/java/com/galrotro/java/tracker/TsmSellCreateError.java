package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Event record for "sell:create:error": every field is optional, so a bare instance with nothing
 * set is still valid.
 */
public final class TsmSellCreateError implements TrackerAction {

	/* Optional data fields */
	private String currency;
	private String domain_slug;
	private Long error_code;
	private String error_message;
	private Long event_id;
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
	public TsmSellCreateError withCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	/**
	 * Set the value for domain_slug
	 */
	public TsmSellCreateError withDomainSlug(String domain_slug) {
		this.domain_slug = domain_slug;
		return this;
	}

	/**
	 * Set the value for error_code
	 */
	public TsmSellCreateError withErrorCode(Long error_code) {
		this.error_code = error_code;
		return this;
	}

	/**
	 * Set the value for error_message
	 */
	public TsmSellCreateError withErrorMessage(String error_message) {
		this.error_message = error_message;
		return this;
	}

	/**
	 * Set the value for event_id
	 */
	public TsmSellCreateError withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}

	/**
	 * Set the value for market_name
	 */
	public TsmSellCreateError withMarketName(String market_name) {
		this.market_name = market_name;
		return this;
	}

	/**
	 * Set the value for num_steps
	 */
	public TsmSellCreateError withNumSteps(Long num_steps) {
		this.num_steps = num_steps;
		return this;
	}

	/**
	 * Set the value for payout_type
	 */
	public TsmSellCreateError withPayoutType(TsmEnumSellCreatePayoutType payout_type) {
		this.payout_type = payout_type;
		return this;
	}

	/**
	 * Set the value for performer_id
	 */
	public TsmSellCreateError withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}

	/**
	 * Set the value for price_per_ticket
	 */
	public TsmSellCreateError withPricePerTicket(BigDecimal price_per_ticket) {
		this.price_per_ticket = price_per_ticket;
		return this;
	}

	/**
	 * Set the value for quantity
	 */
	public TsmSellCreateError withQuantity(Long quantity) {
		this.quantity = quantity;
		return this;
	}

	/**
	 * Set the value for recommended_price
	 */
	public TsmSellCreateError withRecommendedPrice(BigDecimal recommended_price) {
		this.recommended_price = recommended_price;
		return this;
	}

	/**
	 * Set the value for split_type
	 */
	public TsmSellCreateError withSplitType(String split_type) {
		this.split_type = split_type;
		return this;
	}

	/**
	 * Set the value for ticket_group_id
	 */
	public TsmSellCreateError withTicketGroupId(String ticket_group_id) {
		this.ticket_group_id = ticket_group_id;
		return this;
	}

	/**
	 * Set the value for ui_origin
	 */
	public TsmSellCreateError withUiOrigin(TsmEnumSellCreateUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	/**
	 * Set the value for view_mode
	 */
	public TsmSellCreateError withViewMode(TsmEnumSellCreateViewMode view_mode) {
		this.view_mode = view_mode;
		return this;
	}

	/**
	 * Builds a fresh map on every call; changes a caller makes to it do not reach this object.
	 */
	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap<String, String>();

		if (this.currency != null) properties.put("currency", String.valueOf(this.currency));
		if (this.domain_slug != null) properties.put("domain_slug", String.valueOf(this.domain_slug));
		// Numbers are rendered with String.valueOf; a Long such as 42 becomes "42".
		if (this.error_code != null) properties.put("error_code", String.valueOf(this.error_code));
		if (this.error_message != null) properties.put("error_message", String.valueOf(this.error_message));
		if (this.event_id != null) properties.put("event_id", String.valueOf(this.event_id));
		if (this.market_name != null) properties.put("market_name", String.valueOf(this.market_name));
		if (this.num_steps != null) properties.put("num_steps", String.valueOf(this.num_steps));
		if (this.payout_type != null) properties.put("payout_type", this.payout_type.serializedName);
		if (this.performer_id != null) properties.put("performer_id", String.valueOf(this.performer_id));
		// BigDecimal goes through String.valueOf, which is toString() and may use exponent
		// notation, e.g. 1E+3 rather than "1000".
		if (this.price_per_ticket != null) properties.put("price_per_ticket", String.valueOf(this.price_per_ticket));
		if (this.quantity != null) properties.put("quantity", String.valueOf(this.quantity));
		if (this.recommended_price != null) properties.put("recommended_price", String.valueOf(this.recommended_price));
		if (this.split_type != null) properties.put("split_type", String.valueOf(this.split_type));
		if (this.ticket_group_id != null) properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
		if (this.ui_origin != null) properties.put("ui_origin", this.ui_origin.serializedName);
		if (this.view_mode != null) properties.put("view_mode", this.view_mode.serializedName);
		// The schema version differs per event class and must move with the set of keys sent here.
		properties.put("schema_version", "1.5.3");

		return properties;
	}

	/**
	 * Left empty because no field of this event is required; calling it never throws.
	 */
	@Override
	public void validate() throws IllegalStateException {
	}

	/**
	 * @deprecated To ensure a schema-compliant event is created, migrate to the constructor.
	 * See {@link #TsmSellCreateError()}
	 * to examine the required parameters for this event type.
	 */
	@Deprecated
	public static TsmSellCreateError nullableCreator() {
		return new TsmSellCreateError();
	}

	@Override
	public String getActionName() {
		return "sell:create:error";
	}
}
