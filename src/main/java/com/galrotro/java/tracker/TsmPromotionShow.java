package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * When a Promotion card is seen by the user for the first time.
 */
public final class TsmPromotionShow implements TrackerAction {
	/**
	 * the unique identifier for the promotion being shown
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
	 * the rank of the item the promotion is associated with
	 */
	private Long rank;

	/**
	 * the link of the promotion
	 */
	private String link_url;

	/**
	 * the absolute position of the promotion
	 */
	private Long absolute_rank;

	/**
	 * the relative position of the promotion (from the top of the visible window)
	 */
	private Long relative_rank;

	/**
	 * if the this promotion is nested inside of other lists, this is the rank of the outermost parent list
	 */
	private Long parent_rank;

	/**
	 * the number of items that may be displayed at once in the device's viewport
	 */
	private Long max_items_in_view;

	/**
	 * the promotion item style type
	 */
	private String item_style_type;

	/**
	 * the promotion list style type
	 */
	private String list_style_type;

	/**
	 * the promotion list ID (from listing)
	 */
	private String list_id;

	/**
	 * the promotion list key (from listing)
	 */
	private String list_key;

	/**
	 * the promotion list title (from listing)
	 */
	private String list_title;

	/**
	 * how the promotion was displayed
	 */
	private TsmEnumPromotionDisplayType display_type;

	/**
	 * the UI that the promotion was initiated from
	 */
	private TsmEnumPromotionUiOrigin ui_origin;

	/**
	 * the page_view ID, (if the activity that this was from was associated with a page view)
	 */
	private String page_view_id;

	/**
	 * the identifier for the page that the promotion came from
	 */
	private String page;

	/**
	 * @param promotion_id the unique identifier for the promotion being shown
	 */
	public TsmPromotionShow(Long promotion_id) {
		this.promotion_id = promotion_id;
	}

	/**
	 * @param event_id the unique identifier for the event associated with the promotion (if applicable)
	 */
	public TsmPromotionShow withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}

	/**
	 * @param performer_id the unique identifier for the performer associated with the promotion (if applicable)
	 */
	public TsmPromotionShow withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}

	/**
	 * @param rank the rank of the item the promotion is associated with
	 */
	public TsmPromotionShow withRank(Long rank) {
		this.rank = rank;
		return this;
	}

	/**
	 * @param link_url the link of the promotion
	 */
	public TsmPromotionShow withLinkUrl(String link_url) {
		this.link_url = link_url;
		return this;
	}

	/**
	 * @param absolute_rank the absolute position of the promotion
	 */
	public TsmPromotionShow withAbsoluteRank(Long absolute_rank) {
		this.absolute_rank = absolute_rank;
		return this;
	}

	/**
	 * @param relative_rank the relative position of the promotion (from the top of the visible window)
	 */
	public TsmPromotionShow withRelativeRank(Long relative_rank) {
		this.relative_rank = relative_rank;
		return this;
	}

	/**
	 * @param parent_rank if the this promotion is nested inside of other lists,
	 *                    this is the rank of the outermost parent list
	 */
	public TsmPromotionShow withParentRank(Long parent_rank) {
		this.parent_rank = parent_rank;
		return this;
	}

	/**
	 * @param max_items_in_view the number of items that may be displayed at once in the device's viewport
	 */
	public TsmPromotionShow withMaxItemsInView(Long max_items_in_view) {
		this.max_items_in_view = max_items_in_view;
		return this;
	}

	/**
	 * @param item_style_type the promotion item style type
	 */
	public TsmPromotionShow withItemStyleType(String item_style_type) {
		this.item_style_type = item_style_type;
		return this;
	}

	/**
	 * @param list_style_type the promotion list style type
	 */
	public TsmPromotionShow withListStyleType(String list_style_type) {
		this.list_style_type = list_style_type;
		return this;
	}

	/**
	 * @param list_id the promotion list ID (from listing)
	 */
	public TsmPromotionShow withListId(String list_id) {
		this.list_id = list_id;
		return this;
	}

	/**
	 * @param list_key the promotion list key (from listing)
	 */
	public TsmPromotionShow withListKey(String list_key) {
		this.list_key = list_key;
		return this;
	}

	/**
	 * @param list_title the promotion list title (from listing)
	 */
	public TsmPromotionShow withListTitle(String list_title) {
		this.list_title = list_title;
		return this;
	}

	/**
	 * @param display_type how the promotion was displayed
	 */
	public TsmPromotionShow withDisplayType(TsmEnumPromotionDisplayType display_type) {
		this.display_type = display_type;
		return this;
	}

	/**
	 * @param ui_origin the UI that the promotion was initiated from
	 */
	public TsmPromotionShow withUiOrigin(TsmEnumPromotionUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	/**
	 * @param page_view_id the page_view ID, (if the activity that this was from was associated with a page view)
	 */
	public TsmPromotionShow withPageViewId(String page_view_id) {
		this.page_view_id = page_view_id;
		return this;
	}

	/**
	 * @param page the identifier for the page that the promotion came from
	 */
	public TsmPromotionShow withPage(String page) {
		this.page = page;
		return this;
	}

	public String getActionName() {
		return "promotion:show";
	}

	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> eventProperties = new HashMap<>();

		// promotion_id is always written; a null becomes the text "null", so call validate first
		// if that must be avoided.
		eventProperties.put("promotion_id", String.valueOf(this.promotion_id));

		// Optional fields are added only when set, so unset ones leave no key in the map.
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

		if (this.absolute_rank != null) {
			eventProperties.put("absolute_rank", String.valueOf(this.absolute_rank));
		}

		if (this.relative_rank != null) {
			eventProperties.put("relative_rank", String.valueOf(this.relative_rank));
		}

		if (this.parent_rank != null) {
			eventProperties.put("parent_rank", String.valueOf(this.parent_rank));
		}

		if (this.max_items_in_view != null) {
			eventProperties.put("max_items_in_view", String.valueOf(this.max_items_in_view));
		}

		if (this.item_style_type != null) {
			eventProperties.put("item_style_type", String.valueOf(this.item_style_type));
		}

		if (this.list_style_type != null) {
			eventProperties.put("list_style_type", String.valueOf(this.list_style_type));
		}

		if (this.list_id != null) {
			eventProperties.put("list_id", String.valueOf(this.list_id));
		}

		if (this.list_key != null) {
			eventProperties.put("list_key", String.valueOf(this.list_key));
		}

		if (this.list_title != null) {
			eventProperties.put("list_title", String.valueOf(this.list_title));
		}

		// Enum values are sent by serializedName, not by the constant name.
		if (this.display_type != null) {
			eventProperties.put("display_type", this.display_type.serializedName);
		}

		if (this.ui_origin != null) {
			eventProperties.put("ui_origin", this.ui_origin.serializedName);
		}

		if (this.page_view_id != null) {
			eventProperties.put("page_view_id", String.valueOf(this.page_view_id));
		}

		if (this.page != null) {
			eventProperties.put("page", String.valueOf(this.page));
		}

		// Same version as click, which sends the same keys; change both together if the keys
		// change.
		eventProperties.put("schema_version", "1.2.0");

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
	public static TsmPromotionShow nullableCreator(Long promotion_id) {
		return new TsmPromotionShow(promotion_id);
	}
}
