package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * When a Promotion dismissal button is clicked.
 */
public final class TsmPromotionDismiss implements TrackerAction {
	/**
	 * the unique identifier for the promotion being dismissed (from the corresponding "promotion:show" event)
	 */
	private final Long promotion_id;

	/**
	 * the unique identifier for the event associated with the promotion (if applicable)
	 */
	private Long event_id;

	/**
	 * the unique identifier for the performer associated with the promotion (if applicable)
	 */
	private Long performer_id;

	/**
	 * the rank of the item the promotion is associated with (single-item view only)
	 */
	private Long rank;

	/**
	 * the link that was clicked on
	 */
	private String link_url;

	/**
	 * how the promotion was displayed
	 */
	private TsmEnumPromotionDisplayType display_type;

	/**
	 * the UI that the promotion was initiated from
	 */
	private TsmEnumPromotionUiOrigin ui_origin;

	/**
	 * @param promotion_id the unique identifier for the promotion being dismissed
	 *                     (from the corresponding "promotion:show" event)
	 */
	public TsmPromotionDismiss(Long promotion_id) {
		this.promotion_id = promotion_id;
	}

	/**
	 * @param event_id the unique identifier for the event associated with the promotion (if applicable)
	 */
	public TsmPromotionDismiss withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}

	/**
	 * @param performer_id the unique identifier for the performer associated with the promotion (if applicable)
	 */
	public TsmPromotionDismiss withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}

	/**
	 * @param rank the rank of the item the promotion is associated with (single-item view only)
	 */
	public TsmPromotionDismiss withRank(Long rank) {
		this.rank = rank;
		return this;
	}

	/**
	 * @param link_url the link that was clicked on
	 */
	public TsmPromotionDismiss withLinkUrl(String link_url) {
		this.link_url = link_url;
		return this;
	}

	/**
	 * @param display_type how the promotion was displayed
	 */
	public TsmPromotionDismiss withDisplayType(TsmEnumPromotionDisplayType display_type) {
		this.display_type = display_type;
		return this;
	}

	/**
	 * @param ui_origin the UI that the promotion was initiated from
	 */
	public TsmPromotionDismiss withUiOrigin(TsmEnumPromotionUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	public String getActionName() {
		return "promotion:dismiss";
	}

	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> eventProperties = new HashMap<>();

		// A null promotion_id becomes the text "null" here, since this line does not check for
		// null; validate is what rejects it.
		eventProperties.put("promotion_id", String.valueOf(this.promotion_id));

		// Optional fields are added only when non-null, so their keys are absent rather than
		// empty.
		if (this.event_id != null) {
			eventProperties.put("event_id", String.valueOf(this.event_id));
		}

		if (this.performer_id != null) {
			eventProperties.put("performer_id", String.valueOf(this.performer_id));
		}

		if (this.rank != null) {
			eventProperties.put("rank", String.valueOf(this.rank));
		}

		if (this.link_url != null) {
			eventProperties.put("link_url", String.valueOf(this.link_url));
		}

		// Enum values are sent by serializedName.
		if (this.display_type != null) {
			eventProperties.put("display_type", this.display_type.serializedName);
		}

		if (this.ui_origin != null) {
			eventProperties.put("ui_origin", this.ui_origin.serializedName);
		}

		// This action has fewer fields than click and show, so it carries its own schema version,
		// "1.0.2"; change it whenever the keys change.
		eventProperties.put("schema_version", "1.0.2");

		return eventProperties;
	}

	/**
	 * promotion_id is the only required field.
	 */
	public void validate() throws IllegalStateException {
		if (promotion_id == null) {
			throw new IllegalStateException("Value for promotion_id must not be null");
		}
	}

	/**
	 * Same as the constructor; kept for existing callers.
	 */
	@Deprecated
	public static TsmPromotionDismiss nullableCreator(Long promotion_id) {
		return new TsmPromotionDismiss(promotion_id);
	}
}
