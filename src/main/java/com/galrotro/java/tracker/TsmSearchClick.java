/*
 * Describes a search:click tracker action that carries no fields, so its property map holds only
 * the schema version and validation never fails.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * When the Search button is clicked.
 */
public final class TsmSearchClick implements TrackerAction {

	public String getActionName() {
		return "search:click";
	}

	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> eventProperties = new HashMap<>();

		eventProperties.put("schema_version", "1.0.0");

		return eventProperties;
	}

	public void validate() throws IllegalStateException {

	}

	@Deprecated
	public static TsmSearchClick nullableCreator() {
		// Uses the implicit no-argument constructor, since the class declares none.
		return new TsmSearchClick();
	}
}
