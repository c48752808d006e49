package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * When the search input is focused. Every time users focus in the search field, this will be called, regardless of text within the field.
 */
public final class TsmSearchFocus implements TrackerAction {
	/**
	 * the UI that the search was initiated from
	 */
	private TsmEnumSearchUiOrigin ui_origin;

	/**
	 * if the search input was focused while in the context of a different view, it will be specified here
	 */
	private String view_type;

	/**
	 * the way in which the search input was focused
	 */
	private TsmEnumSearchInteractionMethod interaction_method;

	/**
	 * @param ui_origin the UI that the search was initiated from
	 */
	public TsmSearchFocus withUiOrigin(TsmEnumSearchUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	/**
	 * @param view_type if the search input was focused while in the context of a different view, it will be specified here
	 */
	public TsmSearchFocus withViewType(String view_type) {
		this.view_type = view_type;
		return this;
	}

	/**
	 * @param interaction_method the way in which the search input was focused
	 */
	public TsmSearchFocus withInteractionMethod(TsmEnumSearchInteractionMethod interaction_method) {
		this.interaction_method = interaction_method;
		return this;
	}

	public String getActionName() {
		return "search:focus";
	}

	/**
	 * All three fields are optional, so the map may hold only schema_version.
	 */
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> eventProperties = new HashMap<>();

		if (this.ui_origin != null) {
			eventProperties.put("ui_origin", this.ui_origin.serializedName);
		}

		if (this.view_type != null) {
			eventProperties.put("view_type", String.valueOf(this.view_type));
		}

		if (this.interaction_method != null) {
			eventProperties.put("interaction_method", this.interaction_method.serializedName);
		}

		eventProperties.put("schema_version", "1.2.0");

		return eventProperties;
	}

	/**
	 * Every field is optional, so there is nothing to check.
	 */
	public void validate() throws IllegalStateException {

	}

	/**
	 * Same as the default constructor; kept for existing callers.
	 */
	@Deprecated
	public static TsmSearchFocus nullableCreator() {
		return new TsmSearchFocus();
	}
}
