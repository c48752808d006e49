package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * When the "See All Results" link within the search autocomplete dropdown is clicked.
 */
public final class TsmSearchSeeAllResultsClick implements TrackerAction {
	/**
	 * the unique identifier for this request (if applicable)
	 */
	private String autocomplete_request_id;

	/**
	 * the UI that the search results were initiated from
	 */
	private final TsmEnumSearchSeeAllResultsUiOrigin ui_origin;

	/**
	 * @param ui_origin the UI that the search results were initiated from
	 */
	public TsmSearchSeeAllResultsClick(TsmEnumSearchSeeAllResultsUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
	}

	/**
	 * @param autocomplete_request_id the unique identifier for this request (if applicable)
	 */
	public TsmSearchSeeAllResultsClick withAutocompleteRequestId(String autocomplete_request_id) {
		this.autocomplete_request_id = autocomplete_request_id;
		return this;
	}

	public String getActionName() {
		return "search:see_all_results:click";
	}

	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> eventProperties = new HashMap<>();

		// ui_origin is read without a null check, so a null here throws NullPointerException; call
		// validate first to get the IllegalStateException instead.
		eventProperties.put("ui_origin", this.ui_origin.serializedName);

		// The request id is optional and is left out when unset.
		if (this.autocomplete_request_id != null) {
			eventProperties.put("autocomplete_request_id", String.valueOf(this.autocomplete_request_id));
		}

		eventProperties.put("schema_version", "1.1.0");

		return eventProperties;
	}

	/**
	 * ui_origin is the only required field.
	 */
	public void validate() throws IllegalStateException {
		if (ui_origin == null) {
			throw new IllegalStateException("Value for ui_origin must not be null");
		}
	}

	/**
	 * Same as the constructor; kept for existing callers.
	 */
	@Deprecated
	public static TsmSearchSeeAllResultsClick nullableCreator(TsmEnumSearchSeeAllResultsUiOrigin ui_origin) {
		return new TsmSearchSeeAllResultsClick(ui_origin);
	}
}
