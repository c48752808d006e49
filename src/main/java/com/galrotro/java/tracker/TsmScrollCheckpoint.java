package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Used for measuring scroll depth - when users have seen a certain amount of a page.
 */
public final class TsmScrollCheckpoint implements TrackerAction {
	/**
	 * how far down the page the user has scrolled
	 */
	private TsmEnumScrollCheckpoint checkpoint;

	/**
	 * e.g. 'event', 'category'
	 */
	private final String page_type;

	/**
	 * @param page_type e.g. 'event', 'category'
	 */
	public TsmScrollCheckpoint(String page_type) {
		this.page_type = page_type;
	}

	/**
	 * @param checkpoint how far down the page the user has scrolled
	 */
	public TsmScrollCheckpoint withCheckpoint(TsmEnumScrollCheckpoint checkpoint) {
		this.checkpoint = checkpoint;
		return this;
	}

	public String getActionName() {
		return "scroll:checkpoint";
	}

	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> eventProperties = new HashMap<>();

		// checkpoint is optional and, when set, is sent by its serializedName.
		if (this.checkpoint != null) {
			eventProperties.put("checkpoint", this.checkpoint.serializedName);
		}

		// page_type is required and always written; a null becomes the text "null" unless validate
		// is called first.
		eventProperties.put("page_type", String.valueOf(this.page_type));

		eventProperties.put("schema_version", "1.0.0");

		return eventProperties;
	}

	/**
	 * Only page_type is checked; a missing checkpoint is allowed.
	 */
	public void validate() throws IllegalStateException {
		if (page_type == null) {
			throw new IllegalStateException("Value for page_type must not be null");
		}
	}

	@Deprecated
	public static TsmScrollCheckpoint nullableCreator(String page_type) {
		return new TsmScrollCheckpoint(page_type);
	}
}
