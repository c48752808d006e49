package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * When search results are displayed to the user.
 */
public final class TsmSearchShow implements TrackerAction {
	/**
	 * what the user could actually see inside the input field
	 */
	private final String query;

	/**
	 * how many results have been returned
	 */
	private final Long total_results;

	/**
	 * the UI that the search was initiated from
	 */
	private TsmEnumSearchUiOrigin ui_origin;

	/**
	 * @param query         what the user could actually see inside the input field
	 * @param total_results how many results have been returned
	 */
	public TsmSearchShow(String query, Long total_results) {
		this.query = query;
		this.total_results = total_results;
	}

	/**
	 * @param ui_origin the UI that the search was initiated from
	 */
	public TsmSearchShow withUiOrigin(TsmEnumSearchUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	public String getActionName() {
		return "search:show";
	}

	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> eventProperties = new HashMap<>();

		// query and total_results are always written; a null in either becomes the text "null"
		// unless validate is called first. An empty query is allowed and sent as is.
		eventProperties.put("query", String.valueOf(this.query));

		eventProperties.put("total_results", String.valueOf(this.total_results));

		if (this.ui_origin != null) {
			eventProperties.put("ui_origin", this.ui_origin.serializedName);
		}

		eventProperties.put("schema_version", "1.2.1");

		return eventProperties;
	}

	/**
	 * Both constructor values are required; ui_origin may stay null.
	 */
	public void validate() throws IllegalStateException {
		if (query == null) {
			throw new IllegalStateException("Value for query must not be null");
		}

		if (total_results == null) {
			throw new IllegalStateException("Value for total_results must not be null");
		}
	}

	/**
	 * Same as the constructor; kept for existing callers.
	 */
	@Deprecated
	public static TsmSearchShow nullableCreator(String query, Long total_results) {
		return new TsmSearchShow(query, total_results);
	}
}
