package com.belravel.nba.mobile.home.cards;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * How a card or one of its views is announced by accessibility services: as a heading, a button, an
 * image, or not at all. Read from a comma separated "AccessibilityTraits" value ("Header, Button").
 */
public enum AccessibilityTraits {
	HEADER, BUTTON, IMAGE, IGNORE;

	/** The traits named in the value, in their order; names it does not know are skipped. */
	public static List<AccessibilityTraits> fromString(String value) {
		List<AccessibilityTraits> traits = new ArrayList<>();
		if (value == null) {
			return traits;
		}
		for (String name : value.split(",")) {
			String trimmed = name.trim().toUpperCase(Locale.US);
			for (AccessibilityTraits trait : values()) {
				if (trait.name().equals(trimmed) && !traits.contains(trait)) {
					traits.add(trait);
				}
			}
		}
		return traits;
	}
}
